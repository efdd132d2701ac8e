/*
 * Clears the session's user info, opens the main screen and checks that it reloads the info from
 * the local backend, shows the performance-check entry and starts on page 0. A tap on the mine tab
 * must then move the pager to page 3 and recolour the tab labels.
 */
package com.dalbero.zhy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.UserSession;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.talnevel.utilslib.widget.common.UenViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #19: the main screen reloads the user's info from the backend and switches tabs on tap. */
@RunWith(RobolectricTestRunner.class)
public class MainCoreActivityTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void reloadsUserInfoAndSwitchesToTheMineTab() throws Exception {
        // Clearing the info first means a non-null value afterwards can only come from the reload
        // done by the main screen.
        UserSession.INSTANCE.setInfo(null);
        MainCoreActivity activity = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        // The reload is asynchronous, so the test waits until the session holds info again.
        TestSupport.await(() -> UserSession.INSTANCE.getInfo() != null);

        assertNotNull("getLoginUserInfo answered into the session", UserSession.INSTANCE.getInfo());
        assertEquals("DL1001", UserSession.INSTANCE.getInfo().getAgentNo());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_performanceCheck_main).getVisibility());
        UenViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.ll_mine_main).performClick();

        // The mine tab is pager page 3, and the home tab is page 0.
        assertEquals(3, pager.getCurrentItem());
        // The selected label takes the main colour, while the home label falls back to the grey
        // used for unselected tabs.
        int selected = ContextCompat.getColor(activity, R.color.color_main_color);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.tv_mine_main)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.c999999),
                ((TextView) activity.findViewById(R.id.tv_home_main)).getCurrentTextColor());
    }
}
