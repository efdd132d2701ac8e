/*
 * Runs the withdrawal screen against a local backend for the logged-in agent. It waits for the
 * card and the profit balance to load, taps withdraw-all, waits for the confirm button to enable
 * and confirms. It then checks that the result screen opens, that the backend's profitAvailable
 * for A1001 reads 0.00 and that the screen finishes. The server is started inside the test and
 * stopped in the After method.
 */
package com.dalbero.zhy.ui.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Withdrawing the whole profit-share balance: quote, apply, result screen, balance debited. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void withdrawsTheProfitShareBalance() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // Both values come from backend calls made after setup, so the test waits for both before
        // it reads the card number.
        TestSupport.await(() -> activity.selectedCard != null && activity.fenRunBalance != null);
        assertEquals("6222021234567890123", ((TextView) activity.findViewById(R.id.tvCardNo)).getText().toString());

        activity.findViewById(R.id.tvFenRunAllWithdrawal).performClick();
        TextView confirm = activity.findViewById(R.id.tvConfirmWithdrawal);
        // Clicking while the button is still disabled would do nothing, so the test waits until it
        // is enabled.
        TestSupport.await(confirm::isEnabled);
        confirm.performClick();
        // The result screen is started only after the apply request returns, so the test polls for
        // it instead of reading it at once.
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("0.00", server.row("accounts", "agentId", "A1001").get("profitAvailable").getAsString());
        assertTrue(activity.isFinishing());
    }
}
