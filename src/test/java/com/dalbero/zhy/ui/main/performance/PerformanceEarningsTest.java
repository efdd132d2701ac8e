/*
 * Checks the earnings tab of PerformanceFragment, at index 2, against a fresh local backend logged
 * in as the agent. The fragment reaches the host through the static Host.next and is marked
 * visible so that it loads. The test waits for the exact total before asserting it.
 */
package com.dalbero.zhy.ui.main.performance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The earnings tab shows the profit the backend computes for the range. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceEarningsTest {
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
    public void earningsTabShowsTheTotalRevenue() {
        PerformanceFragment fragment = new PerformanceFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        // Index 2 is the earnings page, which holds tvEarningsAll.
        tabs.getTabAt(2).select();

        TextView total = host.findViewById(R.id.tvEarningsAll);
        // Waits on the exact value rather than on any text, so an earlier or partial value cannot
        // end the wait.
        TestSupport.await(() -> "165.00".equals(total.getText().toString()));
        // the last seven days up to yesterday: 2500 debit at the agent's shop (0.55% - 0.45%) and
        // 5000 credit through the sub-agent (0.55% - 0.50%), 2.50 each, and the 160 deposit
        // cashback of the terminal activated yesterday
        assertEquals("165.00", total.getText().toString());
    }
}
