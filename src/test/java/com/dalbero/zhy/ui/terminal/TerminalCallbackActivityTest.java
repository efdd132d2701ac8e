/*
 * Tests TerminalCallbackActivity. It opens TerminalAllotActivity in allot_callback mode, the first
 * terminal listed there is handed back, and confirming moves that terminal's agentId to A1001. The
 * agentId is checked both before and after, so the result shows a real change.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Pick a terminal of a direct sub-agent and call it back to the logged-in agent. */
@RunWith(RobolectricTestRunner.class)
public class TerminalCallbackActivityTest {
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
    public void callsBackASubAgentsTerminal() throws Exception {
        TerminalCallbackActivity callback = Robolectric.buildActivity(TerminalCallbackActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(callback);

        callback.findViewById(R.id.rlSelectTransferTerminal).performClick();
        Intent pickDevices = shadow.getNextStartedActivityForResult().intent;
        // The picker is asked for callback mode through the allot_type extra.
        assertEquals("allot_callback", pickDevices.getStringExtra("allot_type"));
        TerminalAllotActivity allot = Robolectric.buildActivity(TerminalAllotActivity.class, pickDevices).setup().get();
        TerminalTransferActivityTest.clickRow(allot.findViewById(R.id.tvTerminalDetail), 0);
        allot.findViewById(R.id.tvAllotNext).performClick();
        // Hands the picker's result intent back, as the framework would, so that
        // callback.deviceList holds the picked terminal.
        shadow.receiveResult(pickDevices, Activity.RESULT_OK, shadowOf(allot).getResultIntent());
        DeviceDetailResponse device = callback.deviceList.get(0);
        // Before confirming, the terminal must belong to some agent other than A1001; otherwise
        // the after-check could pass with nothing changed.
        assertTrue(!"A1001".equals(server.row("terminals", "deviceNo", device.getDeviceNo()).get("agentId").getAsString()));

        callback.findViewById(R.id.tvConfirm).performClick();
        // The screen finishes after a successful callback, so waiting for that means the backend
        // row has been written.
        TestSupport.await(callback::isFinishing);
        assertEquals("A1001", server.row("terminals", "deviceNo", device.getDeviceNo()).get("agentId").getAsString());
    }
}
