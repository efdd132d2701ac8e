/*
 * Follows the check-details link of the trading tab into TradingAndActivationDetailsActivity and
 * checks that it shows the same seven-day range. The test waits for the tab's known total first,
 * so the link is clicked only after the tab's range has loaded. The intent recorded by the click
 * is then built into the details activity. Its header gives own and team trading separately, and
 * its list is compared with the number of trading days.
 */
package com.dalbero.zhy.ui.main.performance.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "查看明细" on the trading tab opens the daily trading of the same range. */
@RunWith(RobolectricTestRunner.class)
public class TradingDetailsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        TestSupport.login(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void checkDetailsOpensTheDailyTradingOfTheRange() {
        PerformanceFragment fragment = new PerformanceFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);
        TextView total = host.findViewById(R.id.tvTradeTotalAmount);
        // Waits for the default range's total so the link is clicked only once the tab is fully
        // loaded.
        TestSupport.await(() -> "7500.00".equals(total.getText().toString()));

        host.findViewById(R.id.tvCheckDetails).performClick();
        // Robolectric only records the started intent; building it below runs the details screen
        // with the extras the tab put in.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TradingAndActivationDetailsActivity.class.getName(), intent.getComponent().getClassName());

        TradingAndActivationDetailsActivity details = Robolectric.buildActivity(TradingAndActivationDetailsActivity.class, intent).setup().get();
        TextView sum = (TextView) details.findViewById(R.id.tvSumCount);
        RecyclerView rows = (RecyclerView) details.findViewById(R.id.rvTrading);
        TestSupport.await(() -> sum.getText().length() > 0 && rows.getAdapter().getItemCount() > 0);
        // The text must match exactly, including the three spaces between the two parts. The team
        // figure of 7500.00 is the own 2500.00 plus the sub-agent's 5000.00, the same as the tab's
        // total.
        assertEquals("我的交易量 2500.00   团队交易量 7500.00", sum.getText().toString());
        // the two days with team trading
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
