/*
 * Logs in with a salesman account, opens the merchant list through the home menu, and checks that
 * the salesman variant shows two shops with their total. The empty state must be hidden. Tapping
 * the first row must start the detail screen with that shop's id, number and agent id.
 */
package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a salesman sees the merchants they onboarded (进件管理) with their total, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MerchantManagementBusinessActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Uses a separate account from the agent tests; the backend data for it gives the two
        // shops asserted below.
        server = TestSupport.startLoggedIn("13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheSalesmansShopsAndOpensTheTappedOne() throws Exception {
        // opened as the salesman opens it: 首页 → 管理商户
        Intent opened = TestSupport.tapHomeMenu("管理商户");
        MerchantManagementBusinessActivity activity = Robolectric.buildActivity(MerchantManagementBusinessActivity.class, opened).setup().get();
        TextView total = activity.findViewById(R.id.tvMyShopSalesman);
        TestSupport.await(() -> activity.mAdapter.getData().size() == 2 && "2".contentEquals(total.getText()));
        assertEquals(2, activity.mAdapter.getData().size());
        assertEquals("2", total.getText().toString());
        // With shops present, the empty-state block must be GONE and the shop block VISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.flEmptyAdd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llShowShop).getVisibility());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvMerchantManagement);
        // Measuring and laying out the list in a 1080 × 1920 box creates the row views. Without
        // this step, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The click on the row's item view is what starts the detail screen, read from the shadow
        // just after.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), next.getComponent().getClassName());
        // the newest shop comes first
        assertEquals("S3002", next.getStringExtra("shopId"));
        assertEquals("SH3002", next.getStringExtra("shopNo"));
        assertEquals("A1001", next.getStringExtra("shop_agent_id"));
    }
}
