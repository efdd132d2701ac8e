/*
 * Follows the allotment of rate template RT02 from the template list to a sub-agent. The
 * template's 分配 button opens AllocationMerchantsActivity with the template id, the first sub-agent
 * is checked and confirmed, and the result screen reports success. The outcome is then looked up
 * in the backend's agentPolicies table for that agent under policy P01. The selected policy is set
 * in a shared holder before any screen opens, so every screen and the final lookup use P01.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.policy.SelectedPolicyHolder;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.ChildAgentResponse;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Give a rate template to a direct sub-agent; the result screen says it succeeded. */
@RunWith(RobolectricTestRunner.class)
public class AllocationMerchantsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        SelectedPolicyHolder.INSTANCE.setSelectedPolicyId("P01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void allotsTheTemplateToTheCheckedAgent() throws Exception {
        // opened from the service-provider templates: 分配 on 高端服务商模板 (RT02)
        RatePolicyActivity templates = Robolectric.buildActivity(RatePolicyActivity.class).setup().get();
        // The first fragment holds the service-provider templates.
        RatePolicyFragment providers = templates.fragments.get(0);
        TestSupport.await(() -> providers.dataList.size() == 2);
        // Template order is not fixed, so the row for RT02 is found by id: 0 when it comes first,
        // otherwise 1.
        int row = "RT02".equals(providers.dataList.get(0).getId()) ? 0 : 1;
        TestSupport.row(providers.requireView().findViewById(R.id.recyclerView), row).findViewById(R.id.tvAllocation).performClick();
        Intent allot = shadowOf(templates).getNextStartedActivity();
        assertEquals("RT02", allot.getStringExtra("templateId"));
        AllocationMerchantsActivity activity = Robolectric.buildActivity(AllocationMerchantsActivity.class, allot).setup().get();
        RecyclerView list = activity.findViewById(R.id.tRecyclerView);
        // Both the agent data and a laid-out first row are awaited, because the click below needs
        // that row's view holder.
        TestSupport.await(() -> !activity.childAgentList.isEmpty() && list.findViewHolderForAdapterPosition(0) != null);
        // Kept so the backend row can be matched by this agent's id after saving.
        ChildAgentResponse agent = activity.childAgentList.get(0);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tvConfirm).performClick();
        // The confirm click's work is asynchronous; the result intent is read only once the
        // activity is finishing.
        TestSupport.await(activity::isFinishing);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigurationResultActivity.class.getName(), result.getComponent().getClassName());
        // the answer lists the failures only: none here
        ConfigurationResultActivity shown = Robolectric.buildActivity(ConfigurationResultActivity.class, result).setup().get();
        assertEquals("配置成功", ((TextView) shown.findViewById(R.id.tvResult)).getText().toString());
        String rate = null;
        // Scans every row for this agent under P01. If none matches, rate stays null and the
        // BigDecimal constructor below throws.
        for (com.google.gson.JsonElement e : server.table("agentPolicies")) {
            if (agent.getAgentId().equals(e.getAsJsonObject().get("agentId").getAsString())
                    && "P01".equals(e.getAsJsonObject().get("policyId").getAsString())) {
                rate = e.getAsJsonObject().getAsJsonObject("rates").get("10").getAsString();
            }
        }
        // compareTo is used rather than equals, so 0.53 and 0.530 count as the same rate.
        assertEquals(0, new BigDecimal("0.53").compareTo(new BigDecimal(rate)));
    }
}
