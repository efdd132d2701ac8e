/*
 * Opens the main screen for a logged-in agent and checks the work menu grid: it has seven entries,
 * and tapping the trading-query and salesman entries moves the tab pager to pages 1 and 2. The
 * backend is started before each test and stopped after it.
 */
package com.dalbero.zhy.ui.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** #21: an agent's work menu has seven entries; 交易查询 and 我的业务员 switch to their tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkMenuTest {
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
    public void tradingQueryAndSalesmanOpenTheirTabs() throws Exception {
        MainCoreActivity activity = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        TestSupport.await(() -> true);
        RecyclerView menu = activity.findViewById(R.id.rvFeature);
        UenViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(7, menu.getAdapter().getItemCount());

        // Rows are looked up by position: entry 5 is the trading query and entry 6 is the salesman
        // list, and each is checked by its label before it is tapped.
        TextView trading = TestSupport.row(menu, 5).findViewById(R.id.tv_name);
        assertEquals("交易查询", trading.getText().toString());
        TestSupport.row(menu, 5).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Tapping the home tab puts the pager back on page 0 before the second entry is tried, so
        // the next assertion shows that entry's own effect rather than a leftover page.
        activity.findViewById(R.id.ll_home_main).performClick();
        TextView salesman = TestSupport.row(menu, 6).findViewById(R.id.tv_name);
        assertEquals("我的业务员", salesman.getText().toString());
        TestSupport.row(menu, 6).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The session's user level is checked to be 1 after both taps.
        assertEquals(1, UserSession.INSTANCE.getUserLevel());
    }
}
