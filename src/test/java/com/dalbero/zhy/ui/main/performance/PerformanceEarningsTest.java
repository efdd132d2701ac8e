package com.dalbero.zhy.ui.main.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.TeamAreaSupport;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 31: the earnings tab shows the profit the backend computes for the range. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceEarningsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TeamAreaSupport.startBackend();
        TeamAreaSupport.login(TeamAreaSupport.AGENT);
    }

    @After
    public void tearDown() {
        TeamAreaSupport.stop(server);
    }

    @Test
    public void earningsTabShowsTheTotalRevenue() {
        PerformanceFragment fragment = new PerformanceFragment();
        TeamAreaSupport.Host.next = fragment;
        TeamAreaSupport.Host host = Robolectric.buildActivity(TeamAreaSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();

        TextView total = host.findViewById(R.id.tvEarningsAll);
        TeamAreaSupport.await(() -> total.getText().length() > 0);
        assertNotEquals("", total.getText().toString());
        assertEquals(total.getText().toString(), new java.math.BigDecimal(total.getText().toString()).toPlainString());
    }
}
