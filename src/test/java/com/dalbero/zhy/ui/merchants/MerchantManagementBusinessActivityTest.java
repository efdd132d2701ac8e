package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** Job: a salesman sees the merchants they onboarded (进件管理) and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MerchantManagementBusinessActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheSalesmansShopsAndOpensTheTappedOne() throws Exception {
        MerchantManagementBusinessActivity activity = Robolectric.buildActivity(MerchantManagementBusinessActivity.class).setup().get();
        TestSupport.await(() -> activity.mAdapter.getData().size() == 2);
        assertEquals(2, activity.mAdapter.getData().size());
        assertEquals(View.GONE, activity.findViewById(R.id.flEmptyAdd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llShowShop).getVisibility());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvMerchantManagement);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), next.getComponent().getClassName());
        // the newest shop comes first
        assertEquals("S3002", next.getStringExtra("shopId"));
        assertEquals("SH3002", next.getStringExtra("shopNo"));
        assertEquals("A1001", next.getStringExtra("shop_agent_id"));
    }
}
