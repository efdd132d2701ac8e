/*
 * Tests TerminalSelectActivity in terminal_modify_deposit mode: choose the first terminal, wait
 * for the deposit activities, confirm, pick the second activity in the dialog, and press OK. The
 * test takes the id of activity 1 and first checks that the terminal does not already hold it, so
 * the final check shows a real change on the terminals table.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Choose a terminal and give it another deposit activity of its policy. */
@RunWith(RobolectricTestRunner.class)
public class TerminalDepositTest {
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
    public void setsTheChosenDepositActivity() throws Exception {
        Intent depositMode = new Intent().putExtra("terminal_select_type", "terminal_modify_deposit");
        TerminalSelectActivity select = Robolectric.buildActivity(TerminalSelectActivity.class, depositMode).setup().get();
        TerminalTransferActivityTest.clickRow(select.findViewById(R.id.tRecyclerView), 0);
        // At least two activities are needed, because the test moves the terminal to the one at
        // index 1.
        TestSupport.await(() -> select.getActivityList().size() > 1);
        String deviceNo = select.getSelectedDevices().get(0).getDeviceNo();
        String otherDeposit = select.getActivityList().get(1).getId();
        assertTrue(!otherDeposit.equals(server.row("terminals", "deviceNo", deviceNo).get("depositId").getAsString()));

        select.findViewById(R.id.tvConfirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rvPolicy);
        // Grid row 1 is taken to be the activity at index 1 read above, so the dialog must list
        // activities in the same order as getActivityList.
        TerminalTransferActivityTest.clickRow(grid, 1);
        dialog.findViewById(R.id.btnOk).performClick();

        // The screen finishes once the new deposit is saved, so the backend is read only after
        // that.
        TestSupport.await(select::isFinishing);
        assertEquals(otherDeposit, server.row("terminals", "deviceNo", deviceNo).get("depositId").getAsString());
    }
}
