/*
 * Checks that confirming a range in DateRangePickerDialog reloads PerformanceFragment's trading
 * total and rewrites the range label. The test first waits for the default total of 7500.00, so
 * that the later total of 9000.00 can only come from the reload. It then opens the dialog from the
 * label, sets only the start, confirms, and waits for the new total. daysAgo builds the expected
 * dates in the two formats in use: dashes for the dialog input and dots for the label.
 */
package com.dalbero.zhy.ui.main.performance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.ui.datetime.DateRangePickerDialog;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A range picked in the date dialog reloads the shown tab and its label. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceDateRangeTest {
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

    /**
     * Steps the current local date back by the given number of days and formats it. For example,
     * (40, "yyyy-MM-dd") gives the date forty days back in the form the dialog's setStartTime
     * takes.
     */
    private static String daysAgo(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    @Test
    public void pickedRangeReloadsTheTradingTotal() {
        PerformanceFragment fragment = new PerformanceFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);
        TextView total = host.findViewById(R.id.tvTradeTotalAmount);
        // Ensures the first load has finished before the dialog is used, so the next total comes
        // from the picked range.
        TestSupport.await(() -> "7500.00".equals(total.getText().toString()));

        TextView selectTime = host.findViewById(R.id.tvSelectTime);
        selectTime.performClick();
        DateRangePickerDialog dialog = (DateRangePickerDialog) ShadowDialog.getLatestDialog();
        // the start chosen on the wheels: forty days ago
        dialog.setStartTime(daysAgo(40, "yyyy-MM-dd"));
        // Confirming is what applies the range; setting the start alone changes nothing on the
        // page.
        dialog.findViewById(R.id.common_title_bar_ok).performClick();

        TestSupport.await(() -> "9000.00".equals(total.getText().toString()));
        // yesterday 2500, three days ago 5000, twelve days ago 1200, twenty-five days ago 300
        assertEquals("9000.00", total.getText().toString());
        // The label ends at yesterday although only the start was picked, which shows that the
        // untouched end of the dialog is yesterday.
        assertEquals(daysAgo(40, "yyyy.MM.dd") + "-" + daysAgo(1, "yyyy.MM.dd"), selectTime.getText().toString());
    }
}
