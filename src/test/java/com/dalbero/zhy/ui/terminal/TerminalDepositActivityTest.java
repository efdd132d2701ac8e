/*
 * Tests TerminalDepositActivity without opening a picker: a chosen terminal is delivered straight
 * through onActivityResult, the terminal count is checked, and a deposit amount of 199 is entered
 * and confirmed in the dialog. The backend is started logged in inside the test and stopped in
 * finally, so it stops even when an assertion fails.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse;
import com.dalbero.zhy.ui.terminal.sub.TerminalDepositActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older deposit screen, which nothing in the app opens: a terminal handed back to it, then its deposit set. */
@RunWith(RobolectricTestRunner.class)
public class TerminalDepositActivityTest {

    @Test
    public void setsTheDepositOfTheAmountEntered() {
        BackendServer server = TestSupport.startLoggedIn(TestSupport.AGENT);
        try {
            TerminalDepositActivity screen = Robolectric.buildActivity(TerminalDepositActivity.class).setup().get();
            Intent chosen = new Intent().putExtra("", new DeviceInfoResponse("ZF20230001", null, null, true));
            // Request code 200 with RESULT_OK hands the screen one terminal, so the count label
            // must read 1.
            screen.onActivityResult(200, Activity.RESULT_OK, chosen);
            assertEquals("1", ((TextView) screen.findViewById(R.id.tvTerminalCheckedNumByFree)).getText().toString());

            screen.findViewById(R.id.tvConfigureDeposit).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etDepositAmount)).setText("199");
            dialog.findViewById(R.id.tvConfirm).performClick();

            // The dialog closes once the confirm has been handled, so the backend is read only
            // after that.
            TestSupport.await(() -> !dialog.isShowing());
            // Entering 199 must leave the terminal with deposit D02.
            assertEquals("D02", server.row("terminals", "deviceNo", "ZF20230001").get("depositId").getAsString());
        } finally {
            TestSupport.stop(server);
        }
    }
}
