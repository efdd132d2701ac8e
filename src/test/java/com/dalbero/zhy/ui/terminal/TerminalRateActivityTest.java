/*
 * Tests the rate change starting from the home menu. The intent from tapHomeMenu opens
 * TerminalManagementActivity, whose rate button opens TerminalSelectActivity; two terminals are
 * chosen and confirmed there, and TerminalRateActivity saves 0.60 as the rate for trade type 10.
 * Each next screen is built from the intent the previous one recorded. Finally the saved rate of
 * every chosen terminal is read back from the backend.
 */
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
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choose terminals, then change their credit-card rate. */
@RunWith(RobolectricTestRunner.class)
public class TerminalRateActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // startLoggedIn starts the server and logs in with one call; tearDown stops it.
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changesTheRateOfTheChosenTerminals() throws Exception {
        // opened as the user opens it: 首页 → 机具管理 → 修改费率
        TerminalManagementActivity management = Robolectric.buildActivity(TerminalManagementActivity.class,
                TestSupport.tapHomeMenu("终端管理")).setup().get();
        management.findViewById(R.id.tvTerminalRate).performClick();
        TerminalSelectActivity select = Robolectric.buildActivity(TerminalSelectActivity.class,
                shadowOf(management).getNextStartedActivity()).setup().get();
        // two terminals: the app asks the rates of the policy, with no SN
        TerminalTransferActivityTest.clickRow(select.findViewById(R.id.tRecyclerView), 0);
        TerminalTransferActivityTest.clickRow(select.findViewById(R.id.tRecyclerView), 1);
        // The device numbers are copied here, because they are the backend rows checked at the
        // end.
        List<String> chosen = new ArrayList<>();
        select.getSelectedDevices().forEach(d -> chosen.add(d.getDeviceNo()));
        assertEquals(2, chosen.size());
        select.findViewById(R.id.tvConfirm).performClick();

        // The rate screen is started for result, so its intent comes from
        // getNextStartedActivityForResult.
        Intent toRates = shadowOf(select).getNextStartedActivityForResult().intent;
        TerminalRateActivity rates = Robolectric.buildActivity(TerminalRateActivity.class, toRates).setup().get();
        RecyclerView list = rates.findViewById(R.id.rvTerminalRate);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // Row 0 must be trade type 10, since that row is edited and the 10 entry is what gets read
        // back.
        assertEquals("10", rates.getRateList().get(0).getTradeType());
        EditText rate = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etRate);
        rate.setText("0.60");

        rates.findViewById(R.id.btnSave).performClick();
        TestSupport.await(rates::isFinishing);
        assertTrue(rates.isFinishing());
        // Every chosen terminal must hold the new rate. The values are compared as BigDecimal, so
        // 0.6 or 0.600 also match.
        for (String deviceNo : chosen) {
            String saved = server.row("terminals", "deviceNo", deviceNo).getAsJsonObject("rates").get("10").getAsString();
            assertEquals(0, new BigDecimal("0.60").compareTo(new BigDecimal(saved)));
        }
    }
}
