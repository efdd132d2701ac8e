/*
 * Drives the merchant detail screen end to end through Robolectric. It reaches the screen by
 * tapping a shop in the merchant list, reads the header fields, opens the contact dialog, and then
 * switches to the trading tab. A local BackendServer is started logged in before each test and
 * stopped after it, so every test sees fresh data. Loading is asynchronous, so each check first
 * waits with TestSupport.await on a condition that only the loaded data makes true.
 */
package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowDialog;

/** The merchant detail screen shows the shop's header, dials the merchant, and on the trading tab shows its trades. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsActivityTest {
    /**
     * Started for each test and stopped in tearDown; the test keeps it only so it can be stopped.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheShopHeaderAndItsTradesOnTheTradingTab() throws Exception {
        // 首页 → 管理商户 → 便民超市
        MerchantManagementActivity shops = Robolectric.buildActivity(MerchantManagementActivity.class,
                TestSupport.tapHomeMenu("管理商户")).setup().get();
        // The shop list loads asynchronously; waiting for both rows keeps the index lookup below
        // from reading an empty adapter.
        TestSupport.await(() -> shops.mAdapter.getData().size() == 2);
        // The test does not fix the row order, so the row holding 便民超市 is found by name: 0 when it
        // comes first, otherwise 1.
        int row = "便民超市".equals(((ShopChildBean) shops.mAdapter.getData().get(0)).getShopName()) ? 0 : 1;
        TestSupport.row(shops.findViewById(R.id.rvMerchantManagement), row).performClick();
        // The click only records an intent on the list activity's shadow. The detail screen is
        // built from that intent, so it gets exactly the extras the list passed.
        MerchantDetailsActivity activity = Robolectric.buildActivity(MerchantDetailsActivity.class,
                shadowOf(shops).getNextStartedActivity()).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvNickname);
        // The header fills in after a fetch, so the name is awaited before the other fields are
        // asserted.
        TestSupport.await(() -> "便民超市".contentEquals(name.getText()));
        assertEquals("便民超市", name.getText().toString());
        assertEquals("SH3001", ((TextView) activity.findViewById(R.id.tvNo)).getText().toString());
        assertEquals("陈明", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("6217000010001234567", ((TextView) activity.findViewById(R.id.tvSettlementAccount)).getText().toString());
        // the number shows masked; 联系商户 offers to dial it in full
        assertEquals("137****0001", ((TextView) activity.findViewById(R.id.tvPhone)).getText().toString());
        activity.findViewById(R.id.tvContactMerchant).performClick();
        // The dialog's chooser text carries the full number, unlike the masked one in the header.
        TextView dial = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_picker_image_chooser);
        assertEquals("13700000001", dial.getText().toString());

        activity.findViewById(R.id.tvTradingInfo).performClick();
        // The trading fragment appears only after the tab click, and its adapter and count view
        // fill later. Each part is null-checked in the same condition, in that order, before the
        // three trades are awaited.
        TestSupport.await(() -> trading(activity) != null && trading(activity).adapter != null
                && trading(activity).adapter.getData().size() == 3
                && "3".contentEquals(((TextView) trading(activity).getView().findViewById(R.id.tvTradingCount)).getText()));
        MerchantDetailsTradingFragment trading = trading(activity);
        assertEquals(3, trading.adapter.getData().size());
        assertEquals("3", ((TextView) trading.getView().findViewById(R.id.tvTradingCount)).getText().toString());
        assertEquals(true, activity.findViewById(R.id.tvTradingInfo).isSelected());
    }

    /**
     * Scans the activity's fragments for the trading one. It returns null until the tab has added
     * it, and the await condition relies on that.
     */
    private static MerchantDetailsTradingFragment trading(MerchantDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantDetailsTradingFragment) {
                return (MerchantDetailsTradingFragment) f;
            }
        }
        return null;
    }
}
