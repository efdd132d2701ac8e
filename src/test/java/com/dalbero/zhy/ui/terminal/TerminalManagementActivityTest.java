/*
 * Tests that TerminalManagementActivity shows the first policy's name and, in tvMyTotal, the
 * number of terminals agent A1001 holds under P01, counted from the backend's terminals table. The
 * count is taken first, and the test waits until the label shows it.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terminal overview shows the totals of the agent's first policy. */
@RunWith(RobolectricTestRunner.class)
public class TerminalManagementActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTotalsOfTheFirstPolicy() throws Exception {
        TerminalManagementActivity activity = Robolectric.buildActivity(TerminalManagementActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tvMyTotal);
        int mine = 0;
        for (JsonElement e : server.table("terminals")) {
            JsonObject d = e.getAsJsonObject();
            if ("A1001".equals(d.get("agentId").getAsString()) && "P01".equals(d.get("policyId").getAsString())) {
                mine++;
            }
        }
        // Kept in a final local so the lambda below can use it; the label fills after setup, so
        // the test waits for it to match.
        String expected = String.valueOf(mine);
        TestSupport.await(() -> expected.equals(total.getText().toString()));
        assertEquals("电签POS标准政策", ((TextView) activity.findViewById(R.id.tvAllPolicy)).getText().toString());
        // Checked again after the wait, so a failure reports the expected and actual totals.
        assertEquals(String.valueOf(mine), total.getText().toString());
    }
}
