package com.dalbero.zhy.ui.main.performance.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Job 33: "查看明细" on the earnings tab opens the earnings of the same range, day by day. */
@RunWith(RobolectricTestRunner.class)
public class EarningDetailsTest {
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
    public void checkDetailsOpensTheEarningsOfTheRange() {
        PerformanceFragment fragment = new PerformanceFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        TextView total = host.findViewById(R.id.tvEarningsAll);
        TestSupport.await(() -> total.getText().length() > 0);

        host.findViewById(R.id.tvEarningCheckDetail).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EarningDetailsActivity.class.getName(), intent.getComponent().getClassName());

        EarningDetailsActivity details = Robolectric.buildActivity(EarningDetailsActivity.class, intent).setup().get();
        TextView sum = (TextView) details.findViewById(R.id.tvSumCount);
        String expected = "累计收益 ¥" + total.getText();
        TestSupport.await(() -> expected.equals(sum.getText().toString()));
        // the same total as the tab, for the same range
        assertEquals("累计收益 ¥" + total.getText(), sum.getText().toString());
        assertTrue(details.adapter.getData().size() > 0);
    }
}
