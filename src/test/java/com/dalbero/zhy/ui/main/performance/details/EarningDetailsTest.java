/*
 * Covers EarningDetailsActivity, reached either from the earnings tab of PerformanceFragment or
 * started directly with a range in its extras. The first test follows the click from the tab and
 * builds the recorded intent into a real activity. It checks that the header total equals the
 * tab's total, so the range is passed through the intent intact. The second test seeds extra
 * trades to fill more than one page and loads a second page. It then picks a short range and
 * expects only that range's rows, which shows that a new range starts paging again from the start.
 * Each test starts from a fresh backend logged in as the agent.
 */
package com.dalbero.zhy.ui.main.performance.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.ui.datetime.DateRangePickerDialog;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "查看明细" on the earnings tab opens the earnings of the same range, day by day. */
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
        // Any text will do here, because the total is compared later with the details screen
        // rather than with a fixed value.
        TestSupport.await(() -> total.getText().length() > 0);

        host.findViewById(R.id.tvEarningCheckDetail).performClick();
        // Robolectric only records the intent the click starts; the test checks it and then builds
        // the details activity from it by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EarningDetailsActivity.class.getName(), intent.getComponent().getClassName());

        EarningDetailsActivity details = Robolectric.buildActivity(EarningDetailsActivity.class, intent).setup().get();
        TextView sum = (TextView) details.findViewById(R.id.tvSumCount);
        // Built from the tab's text after the wait above, so the check holds for whatever total
        // the backend returns, as long as both screens agree.
        String expected = "累计收益 ¥" + total.getText();
        TestSupport.await(() -> expected.equals(sum.getText().toString()));
        // the same total as the tab, for the same range
        assertEquals("累计收益 ¥" + total.getText(), sum.getText().toString());
        assertTrue(details.adapter.getData().size() > 0);
    }

    @Test
    public void aNewRangeAfterLoadMoreShowsOnlyTheNewRange() {
        // Eight copies of trade TR0004, one for each day from four to eleven days back, with ids
        // TR014 to TR0111. This gives the forty-day range more rows than fit on one page.
        for (int day = 4; day < 12; day++) {
            // The stored row stays unchanged; only the copy gets a new id and time before it is
            // inserted.
            JsonObject trade = server.row("trades", "tradeId", "TR0004").deepCopy();
            trade.addProperty("tradeId", "TR01" + day);
            trade.addProperty("time", LocalDate.now().minusDays(day) + " 11:00:00");
            server.insert("trades", trade);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarningDetailsActivity.class)
                .putExtra("performance_start_time", LocalDate.now().minusDays(40).toString())
                .putExtra("performance_end_time", LocalDate.now().toString());
        EarningDetailsActivity details = Robolectric.buildActivity(EarningDetailsActivity.class, intent).setup().get();
        // The first load stops at exactly ten rows even though the range holds more, which makes
        // ten the page size seen here.
        TestSupport.await(() -> details.adapter.getData().size() == 10);
        ((SmartRefreshLayout) details.findViewById(R.id.refreshLayout)).autoLoadMore();
        // More than ten means the second page was appended to the first.
        TestSupport.await(() -> details.adapter.getData().size() > 10);

        // a new range loaded its page 2 and appended it to the old range's rows
        details.findViewById(R.id.tradingData).performClick();
        DateRangePickerDialog dialog = (DateRangePickerDialog) ShadowDialog.getLatestDialog();
        // Yesterday to today; every seeded copy is four or more days back, so none of them falls
        // in this range.
        dialog.setStartTime(LocalDate.now().minusDays(1).toString());
        dialog.setEndTime(LocalDate.now().toString());
        dialog.findViewById(R.id.common_title_bar_ok).performClick();
        // Requires exactly two rows, so any row left over from the forty-day pages would make the
        // wait time out.
        TestSupport.await(() -> details.adapter.getData().size() == 2);
        assertEquals(2, details.adapter.getData().size());
    }
}
