/*
 * Covers the expansion-data screens for salesman B2001. These are the expansion tab of
 * SalesmanDetailsActivity, with its totals and list of days, and ExpandDataDetailsActivity, with
 * the shops of a day. Both tests seed extra shops by copying fixture shop S3002 into the fresh
 * backend. The first test walks from the totals to a day and then through both month pickers. The
 * second pages the shop list past its end and then refreshes it. pickEarlierMonth drives whichever
 * month picker is open and is shared with TeamDetailsTradingTest.
 */
package com.dalbero.zhy.ui.main.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A salesman's expansion data: totals, a picked month, the month's days, and a day's details. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanExpandDataTest {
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
    public void expansionDataShowsTotalsAndOpensADay() {
        // a shop this salesman opened today, so the current month has a day to open
        JsonObject shop = server.row("shops", "shopId", "S3002").deepCopy();
        // A new id avoids a clash with the fixture row, and a create time of now places the copy
        // in the current month.
        shop.addProperty("shopId", "S3009");
        shop.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.insert("shops", shop);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesmanDetailsActivity.class).putExtra("businessId", "B2001");
        SalesmanDetailsActivity activity = Robolectric.buildActivity(SalesmanDetailsActivity.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabTeamDetails)).getTabAt(1).select();
        TextView agents = (TextView) activity.findViewById(R.id.tvFWS);
        // The counts fill only after the backend answers, so the first one is awaited before any
        // assertion.
        TestSupport.await(() -> "1".equals(agents.getText().toString()));
        // 王强 and three shops were opened by this salesman
        assertEquals("1", agents.getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvMerchants)).getText().toString());

        RecyclerView days = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The adapter may still be null when the wait starts, so it is checked before counting.
        TestSupport.await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        // Measured and laid out by hand so a row view exists to click.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 2000);
        days.getChildAt(0).performClick();
        // The click only records the intent. It is checked for the target class and the businessId
        // before being built into the day screen.
        Intent dayIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandDataDetailsActivity.class.getName(), dayIntent.getComponent().getClassName());
        assertEquals("B2001", dayIntent.getStringExtra("businessId"));

        ExpandDataDetailsActivity day = Robolectric.buildActivity(ExpandDataDetailsActivity.class, dayIntent).setup().get();
        RecyclerView shops = (RecyclerView) day.findViewById(R.id.recyclerView);
        TestSupport.await(() -> shops.getAdapter().getItemCount() > 0);
        assertTrue(shops.getAdapter().getItemCount() > 0);
        TextView date = (TextView) day.findViewById(R.id.tvCurrentMonth);
        // Opens the date picker of the day screen. pickEarlierMonth takes the day from a third
        // wheel when one exists, so the expected MM-dd text carries the picked day.
        date.performClick();
        assertEquals(new SimpleDateFormat("MM-dd").format(pickEarlierMonth()), date.getText().toString());

        TextView month = (TextView) activity.findViewById(R.id.tvCurrentMonth);
        // Only year and month are compared, so the day a picker may hold does not affect this
        // check.
        month.performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(pickEarlierMonth()), month.getText().toString());
    }

    @Test
    public void loadMorePastTheLastRowAndRefreshKeepOneCopyOfEachShop() {
        // Nine copies, S3010 to S3018, of the fixture shop. With the shops already present the
        // list holds eleven, one more than a first page of ten.
        for (int i = 10; i < 19; i++) {
            JsonObject shop = server.row("shops", "shopId", "S3002").deepCopy();
            shop.addProperty("shopId", "S30" + i);
            server.insert("shops", shop);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandDataDetailsActivity.class).putExtra("businessId", "B2001");
        ExpandDataDetailsActivity details = Robolectric.buildActivity(ExpandDataDetailsActivity.class, intent).setup().get();
        // The shop list lives in the first child fragment, so its adapter and refresh layout are
        // reached through that fragment.
        ExpandDataDetailsFragment shops = (ExpandDataDetailsFragment) details.fragments.get(0);
        SmartRefreshLayout refresh = shops.requireView().findViewById(R.id.refreshLayout);
        TestSupport.await(() -> shops.adapter.getItemCount() == 10);
        refresh.autoLoadMore();
        // Eleven rows means the second page held just the one remaining shop.
        TestSupport.await(() -> shops.adapter.getItemCount() == 11);
        // load-more once all eleven are shown asked for page 2 again and appended it
        refresh.autoLoadMore();
        // Waits until the refresh layout's child at index 2 is gone, which is taken here as the
        // end of the second load-more. The count is checked only after that.
        TestSupport.await(() -> refresh.getChildAt(2).getVisibility() == View.GONE);
        assertEquals(11, shops.adapter.getItemCount());
        // refresh after load-more asked for page 2 and appended it instead of page 1
        refresh.autoRefresh();
        // After a refresh only the first page of ten is expected, with the eleventh row gone.
        TestSupport.await(() -> shops.adapter.getItemCount() == 10);
        assertEquals(10, shops.adapter.getItemCount());
    }

    /** In the open month picker, turns to an earlier month of 31 days (the day fits) and confirms; returns the date picked. */
    static Date pickEarlierMonth() {
        // Steps back one month at a time until it reaches a month of 31 days, so any day kept on
        // the wheels exists in it. Starting in March, for example, it skips February and stops at
        // January.
        Calendar month = Calendar.getInstance();
        do {
            month.add(Calendar.MONTH, -1);
        } while (month.getActualMaximum(Calendar.DAY_OF_MONTH) < 31);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup wheels = picker.findViewById(R.id.timepicker);
        ((NumberPicker) wheels.getChildAt(0)).setValue(month.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(month.get(Calendar.MONTH) + 1);
        // A third wheel holds the day. The returned date takes its day from that wheel, so it
        // matches what the picker shows.
        if (wheels.getChildCount() > 2) {
            month.set(Calendar.DAY_OF_MONTH, ((NumberPicker) wheels.getChildAt(2)).getValue());
        }
        // Confirming applies the picked month to the screen's label, which the callers then read.
        picker.findViewById(R.id.confirm).performClick();
        // Confirming must close the picker; a dialog left open would also be what the next
        // getLatestDialog call returns.
        assertFalse(picker.isShowing());
        // Returned as a Date so each caller can format it in the pattern its own label uses.
        return month.getTime();
    }
}
