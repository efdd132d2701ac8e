package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.terminal.sub.terminalrate.TerminalRateActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 59: choose a terminal, then change its credit-card rate. */
@RunWith(RobolectricTestRunner.class)
public class TerminalRateActivityTest {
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
    public void changesTheRateOfTheChosenTerminal() throws Exception {
        Intent rateMode = new Intent().putExtra("terminal_select_type", "terminal_modify_rate");
        TerminalSelectActivity select = Robolectric.buildActivity(TerminalSelectActivity.class, rateMode).setup().get();
        TerminalTransferActivityTest.clickRow(select.findViewById(R.id.tRecyclerView), 0);
        String deviceNo = select.getSelectedDevices().get(0).getDeviceNo();
        select.findViewById(R.id.tvConfirm).performClick();

        Intent toRates = shadowOf(select).getNextStartedActivityForResult().intent;
        TerminalRateActivity rates = Robolectric.buildActivity(TerminalRateActivity.class, toRates).setup().get();
        RecyclerView list = rates.findViewById(R.id.rvTerminalRate);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("10", rates.getRateList().get(0).getTradeType());
        EditText rate = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etRate);
        rate.setText("0.60");

        rates.findViewById(R.id.btnSave).performClick();
        TestSupport.await(rates::isFinishing);
        assertTrue(rates.isFinishing());
        String saved = server.row("terminals", "deviceNo", deviceNo).getAsJsonObject("rates").get("10").getAsString();
        assertEquals(0, new BigDecimal("0.60").compareTo(new BigDecimal(saved)));
    }
}
