/*
 * Opens the merchant list the way the home menu does. It checks the agent's shop list and the
 * three totals shown above it, then checks that the search field filters the list. The search
 * steps rely on the list reacting to text changes alone, with no submit step.
 */
package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Session;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.ShopChildBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: an agent lists their merchants with the totals, and searches them. */
@RunWith(RobolectricTestRunner.class)
public class MerchantManagementActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheAgentsShopsAndTotalsAndFiltersBySearch() throws Exception {
        // opened as the user opens it: 首页 → 管理商户 (a screen not declared in the manifest fails here)
        Session.Companion.getInstance().setState(0);
        // The menu tap yields the intent the home screen started, so the activity is built with
        // the same extras a user's tap would give it.
        Intent opened = TestSupport.tapHomeMenu("管理商户");
        MerchantManagementActivity activity = Robolectric.buildActivity(MerchantManagementActivity.class, opened).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvMerchantManagement);
        // Both the rows and the total are awaited together, since either may arrive first.
        TestSupport.await(() -> activity.mAdapter.getData().size() == 2
                && "3".contentEquals(((TextView) activity.findViewById(R.id.tvShopNum)).getText()));
        assertEquals(2, activity.mAdapter.getData().size());
        // all three shops: the agent's two direct ones and one under its sub-agent
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvShopNum)).getText().toString());
        // tvMyShop and tvTeamShop are the parts of the total: 2 + 1 = 3.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvMyShop)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvTeamShop)).getText().toString());

        ((TextView) activity.findViewById(R.id.etSearch)).setText("药房");
        // A term that matches no shop must empty the adapter. Awaiting it also shows the filter
        // runs on a text change alone.
        TestSupport.await(() -> activity.mAdapter.getData().isEmpty());
        ((TextView) activity.findViewById(R.id.etSearch)).setText("超市");
        TestSupport.await(() -> activity.mAdapter.getData().size() == 1);
        assertEquals(1, activity.mAdapter.getData().size());
        assertEquals("便民超市", ((ShopChildBean) activity.mAdapter.getData().get(0)).getShopName());
        // The RecyclerView's own adapter is checked too, so the filtered data is what the list
        // actually shows.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
