/*
 * Opens TeamDetailsActivity directly for agent A1002 and customer C1002, selects its trading tab,
 * and checks the total and the month list. It then picks an earlier month. The month picking
 * reuses SalesmanExpandDataTest.pickEarlierMonth, which works on whichever month dialog is open,
 * so the label check runs the same way as on the salesman screen.
 */
package com.dalbero.zhy.ui.main.team;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trading tab of a sub-agent's details shows its totals and its months, and a picked month. */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsTradingTest {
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
    public void tradingTabShowsTheSubAgentsTrading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class)
                .putExtra("child_agentId", "A1002").putExtra("child_custId", "C1002");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabTeamDetails)).getTabAt(1).select();
        TextView totalTrade = (TextView) activity.findViewById(R.id.tvTotalTrade);
        RecyclerView months = (RecyclerView) activity.findViewById(R.id.rvTradingInformation);
        // This total uses a grouping comma and a 元 suffix, unlike the plain totals on the
        // performance tab: 5000.00 + 1200.00 gives "6,200.00元".
        TestSupport.await(() -> "6,200.00元".equals(totalTrade.getText().toString()) && months.getAdapter().getItemCount() > 0);
        // 5000.00 three days ago and 1200.00 twelve days ago
        assertEquals("6,200.00元", totalTrade.getText().toString());
        TextView month = (TextView) activity.findViewById(R.id.tvCurrentMonth);
        // The click must come first, because pickEarlierMonth works on the dialog that this click
        // opens.
        month.performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(SalesmanExpandDataTest.pickEarlierMonth()), month.getText().toString());
    }
}
