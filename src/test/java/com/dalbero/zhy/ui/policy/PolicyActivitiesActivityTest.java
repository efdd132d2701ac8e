/*
 * Checks that the 政策活动 home-menu entry opens PolicyActivitiesActivity, and that the screen keeps
 * its content clear of a navigation bar. The display is first reshaped so the device appears to
 * have a navigation bar. The screen is then opened from the menu's intent, its pages are awaited,
 * and the bottom margin of rlPolicy is compared with the bar height.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Display;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

/** 政策活动 on the home menu opens the agent's policies, above the navigation bar. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivitiesActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startLoggedIn(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void homeMenuOpensThePoliciesAboveTheNavigationBar() {
        // a device with a navigation bar: the screen is taller than the window the app gets
        Display display = ShadowDisplay.getDefaultDisplay();
        // Making the real height exceed the window height by the bar height is what gives the
        // device its navigation bar. This must happen before the screen is built.
        shadowOf(display).setRealHeight(display.getHeight() + UltimateBarX.getNavigationBarHeight());
        Intent opened = TestSupport.tapHomeMenu("政策活动");
        assertEquals(PolicyActivitiesActivity.class.getName(), opened.getComponent().getClassName());

        PolicyActivitiesActivity policies = Robolectric.buildActivity(PolicyActivitiesActivity.class, opened).setup().get();
        ViewPager pager = policies.findViewById(R.id.vpPolicyActivities);
        // The pager's adapter may be set only after the policies load, so both its presence and a
        // non-zero page count are awaited.
        TestSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertTrue(pager.getAdapter().getCount() > 0);
        int bottomMargin = ((ViewGroup.MarginLayoutParams) policies.findViewById(R.id.rlPolicy).getLayoutParams()).bottomMargin;
        assertTrue(bottomMargin > 0);
        // The margin must equal the bar height exactly, not merely be positive.
        assertEquals(UltimateBarX.getNavigationBarHeight(), bottomMargin);
    }
}
