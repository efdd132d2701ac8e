/*
 * Walks DistributionTerminalActivity for salesman B2001: pick the first policy in the dialog, pick
 * a terminal in DistributionChooseTerminalActivity, then confirm. The chooser is started for
 * result; the test builds it from the recorded intent and delivers its result intent back through
 * receiveResult, as the framework would. The save is checked on the terminals table, where the
 * chosen device's businessUserId must become B2001.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Give a terminal of the salesman's policy to the salesman. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTerminalActivityTest {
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
    public void givesTheChosenTerminalToTheSalesman() throws Exception {
        Intent forSalesman = new Intent().putExtra("businessId", "B2001").putExtra("businessName", "李娜");
        DistributionTerminalActivity distribute = Robolectric.buildActivity(DistributionTerminalActivity.class, forSalesman).setup().get();
        ShadowActivity shadow = shadowOf(distribute);
        // The policy dialog lists these policies, so the test waits for them before opening it.
        TestSupport.await(() -> !distribute.getPolicies().isEmpty());

        distribute.findViewById(R.id.tvChoosePolicy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TerminalTransferActivityTest.clickRow(dialog.findViewById(R.id.rv_filter_list), 0);
        // Choosing a policy puts its name into tvChoosePolicy.
        assertEquals(distribute.getPolicies().get(0).getPolicyName(),
                ((TextView) distribute.findViewById(R.id.tvChoosePolicy)).getText().toString());

        distribute.findViewById(R.id.rlSelectTransferTerminal).performClick();
        // The chooser is started for result, so its request is read with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult choose = shadow.getNextStartedActivityForResult();
        DistributionChooseTerminalActivity chooser = Robolectric.buildActivity(DistributionChooseTerminalActivity.class, choose.intent).setup().get();
        TerminalTransferActivityTest.clickRow(chooser.findViewById(R.id.tvTerminalDetail), 0);
        chooser.findViewById(R.id.tvAllotNext).performClick();
        // Passing the intent that started the chooser lets Robolectric match the request code, and
        // the chooser's result intent carries the picked terminal.
        shadow.receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // Read from the activity after the result arrives, so the backend check follows the device
        // the screen actually holds.
        DeviceDetailResponse device = distribute.getDevices().get(0);

        distribute.findViewById(R.id.tvBtnConfirm).performClick();
        TestSupport.await(distribute::isFinishing);
        assertTrue(distribute.isFinishing());
        // The confirm writes the salesman id onto the terminal's row.
        assertEquals("B2001", server.row("terminals", "deviceNo", device.getDeviceNo()).get("businessUserId").getAsString());
        assertEquals(DistributionTerminalSuccessActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
