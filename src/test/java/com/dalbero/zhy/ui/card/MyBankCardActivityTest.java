/*
 * Logs a seeded agent in, opens MyBankCardActivity and waits for the card number to arrive from
 * the backend, then checks the number, the bank name and that the change-account action is
 * visible.
 */
package com.dalbero.zhy.ui.card;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的银行卡 shows the agent's settlement card from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyBankCardActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheSettlementCard() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        MyBankCardActivity activity = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        TextView cardNo = activity.findViewById(R.id.tvCardNo);
        // The fields start empty and are filled when the request returns, so a non-empty card
        // number marks the load as done before the other views are read.
        TestSupport.await(() -> cardNo.getText().length() > 0);
        assertEquals("6222021234567890123", cardNo.getText().toString());
        assertEquals("中国工商银行", ((TextView) activity.findViewById(R.id.tvCardName)).getText().toString());
        // acctType "1": the card may be changed
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvChangeAccount).getVisibility());
    }
}
