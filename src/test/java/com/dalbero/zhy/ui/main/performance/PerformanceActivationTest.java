/*
 * Drives PerformanceFragment inside TestSupport.Host against a local backend that is started fresh
 * for each test and logged in as the agent. Each test hands the fragment to the host through the
 * static Host.next field before building the activity. It then marks the fragment user-visible and
 * selects the tab at index 1, which holds the activation views. One test waits for the activation
 * count and the member list to arrive. The other confirms two ranges in a row and counts the
 * children of the activation web layout.
 */
package com.dalbero.zhy.ui.main.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.datetime.DateRangePickerDialog;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The activation tab counts the team's activations of the range, per team member too. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceActivationTest {
    /**
     * Started in setUp and stopped in tearDown, so rows a test inserts never reach another test.
     */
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
    public void activationTabShowsTheTeamCount() {
        PerformanceFragment fragment = new PerformanceFragment();
        // Must be set before buildActivity, because the host reads the fragment from this static
        // field when it is created.
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        // The main screen makes this call when the tab is selected, and the waits below depend on
        // the loading it starts.
        fragment.setUserVisibleHint(true);
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();

        TextView count = host.findViewById(R.id.tvActivateNum);
        RecyclerView rows = host.findViewById(R.id.rvPerformanceActivate);
        // Waits for the count and the adapter together, since they fill separately and either
        // could still be empty when the other is ready.
        TestSupport.await(() -> "1".equals(count.getText().toString()) && rows.getAdapter().getItemCount() > 0);
        // the terminal the agent's salesman bound yesterday
        assertEquals("1", count.getText().toString());
        // the agent and its two direct sub-agents
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void pickedRangesKeepOneWebView() {
        // fault: each picked range added another web view to the page instead of replacing it
        PerformanceFragment fragment = new PerformanceFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);
        ((TabLayout) host.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Forty and then twenty days back, so the second pick reloads a page the first pick has
        // already filled.
        for (int days : new int[] {40, 20}) {
            host.findViewById(R.id.tvSelectTime).performClick();
            DateRangePickerDialog dialog = (DateRangePickerDialog) ShadowDialog.getLatestDialog();
            // Only the start is set, so the end stays at the dialog's own default.
            dialog.setStartTime(LocalDate.now().minusDays(days).toString());
            dialog.findViewById(R.id.common_title_bar_ok).performClick();
            // Drains the main looper so the reload posted by the confirm click finishes before the
            // next round and before the final count.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ((ViewGroup) host.findViewById(R.id.ll_web_layout_activation)).getChildCount());
    }
}
