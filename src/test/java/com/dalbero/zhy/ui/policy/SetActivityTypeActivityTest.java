/*
 * Tests SetActivityTypeActivity with ActivityType 1 for one sub-agent, passed in as a list of id
 * and name pairs, with policy P01 selected through SelectedPolicyHolder before the screen opens.
 * The test types a value into both target rows, confirms, and reads the saved T01 target back from
 * the agentPolicies table.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.policy.SelectedPolicyHolder;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Set the target cashbacks of a direct sub-agent. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTypeActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        // Set before the activity is built, so the screen opens for policy P01.
        SelectedPolicyHolder.INSTANCE.setSelectedPolicyId("P01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setsTheTargetCashbacks() throws Exception {
        ArrayList<Pair<String, String>> agents = new ArrayList<>();
        agents.add(new Pair<>("A1002", "王强"));
        // data carries the chosen agents as an ArrayList of kotlin Pair, which goes into the
        // intent as a Serializable extra.
        Intent setType = new Intent().putExtra("ActivityType", "1").putExtra("data", agents);
        SetActivityTypeActivity activity = Robolectric.buildActivity(SetActivityTypeActivity.class, setType).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for both target rows and for row 0 to be bound, since the edit below needs its
        // view holder.
        TestSupport.await(() -> activity.targetList.size() == 2 && list.findViewHolderForAdapterPosition(0) != null);

        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_value)).setText("45");
        // Row 1 may not be bound yet, so the list scrolls to it and waits for its holder before
        // typing.
        list.scrollToPosition(1);
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_value)).setText("90");
        // Confirm is expected to be enabled once both rows hold a value.
        assertTrue(activity.findViewById(R.id.tvConfirm).isEnabled());
        activity.findViewById(R.id.tvConfirm).performClick();
        TestSupport.await(activity::isFinishing);

        String t01 = null;
        for (JsonElement e : server.table("agentPolicies")) {
            // Only the AP03 row is read, and only its T01 target is checked; the loop keeps the
            // last match.
            if ("AP03".equals(e.getAsJsonObject().get("agentPolicyInfoId").getAsString())) {
                t01 = e.getAsJsonObject().getAsJsonObject("targets").get("T01").getAsString();
            }
        }
        // Compared with compareTo rather than equals, because BigDecimal.equals also compares
        // scale, so a stored 45.00 would not equal 45.
        assertEquals(0, new BigDecimal("45").compareTo(new BigDecimal(t01)));
    }
}
