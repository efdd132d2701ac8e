/*
 * Checks that PerformanceFragment opens on its trading page with a seven-day range ending
 * yesterday, and shows the team total and its rows. No tab is selected here, so the test also
 * shows that trading is the default page. The backend is started fresh and logged in as the agent
 * for each test. The fragment reaches the host through the static Host.next before the activity is
 * built.
 */
package com.dalbero.zhy.ui.main.performance;

import static org.junit.Assert.assertEquals;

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

/** The performance tab opens on trading for the last seven days and shows its totals and rows. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTradingTest {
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
    public void tradingTabShowsTheTeamTotalOfTheLastSevenDays() {
        PerformanceFragment fragment = new PerformanceFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        // the main screen marks the tab visible when it is selected
        fragment.setUserVisibleHint(true);
        TextView total = host.findViewById(R.id.tvTradeTotalAmount);
        RecyclerView rows = host.findViewById(R.id.rvPerformanceTrading);
        // Both conditions are awaited because the total and the list fill independently of each
        // other.
        TestSupport.await(() -> "7500.00".equals(total.getText().toString()) && rows.getAdapter().getItemCount() > 0);
        // yesterday 2500.00 (own) and three days ago 5000.00 (sub-agent); today's trades are outside the range
        assertEquals("7500.00", total.getText().toString());
        // Three rows against only two trades in the range, so the list holds more than one row per
        // trade.
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
