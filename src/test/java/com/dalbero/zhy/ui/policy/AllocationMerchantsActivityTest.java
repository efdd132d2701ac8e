package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** Job 66: give a rate template to a direct sub-agent. */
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
        Intent allot = new Intent().putExtra("templateType", "1").putExtra("templateId", "RT02");
        AllocationMerchantsActivity activity = Robolectric.buildActivity(AllocationMerchantsActivity.class, allot).setup().get();
        RecyclerView list = activity.findViewById(R.id.tRecyclerView);
        TestSupport.await(() -> !activity.childAgentList.isEmpty() && list.findViewHolderForAdapterPosition(0) != null);
        ChildAgentResponse agent = activity.childAgentList.get(0);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tvConfirm).performClick();
        TestSupport.await(activity::isFinishing);

        assertEquals(ConfigurationResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String rate = null;
        for (com.google.gson.JsonElement e : server.table("agentPolicies")) {
            if (agent.getAgentId().equals(e.getAsJsonObject().get("agentId").getAsString())
                    && "P01".equals(e.getAsJsonObject().get("policyId").getAsString())) {
                rate = e.getAsJsonObject().getAsJsonObject("rates").get("10").getAsString();
            }
        }
        assertEquals(0, new BigDecimal("0.53").compareTo(new BigDecimal(rate)));
    }
}
