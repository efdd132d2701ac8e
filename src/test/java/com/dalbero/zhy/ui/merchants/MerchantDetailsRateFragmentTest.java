/*
 * Opens the merchant detail screen directly with shop extras. It checks that the rate tab groups
 * rates by payment way, and that the rate-change button starts MerchantModifyRateActivity with the
 * shop's number and agent id. The backend is started and the user logged in as two separate steps
 * before each test. The rate fragment is found by scanning the activity's fragment manager.
 */
package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.ShowRateBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the rate tab of a merchant shows its rates by way of payment, and opens the rate change. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsRateFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Login needs a running backend, so the server is started first.
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheShopsRatesAndOpensTheRateChange() throws Exception {
        // Built directly rather than through the merchant list. The assertions at the end check
        // that shopNo and shop_agent_id are carried through to the rate change.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class)
                .putExtra("shopId", "S3001").putExtra("shopNo", "SH3001").putExtra("shop_agent_id", "A1001");
        MerchantDetailsActivity activity = Robolectric.buildActivity(MerchantDetailsActivity.class, intent).setup().get();
        // The rate fragment is added and filled asynchronously. Its null check comes first, so the
        // adapter is never read before the fragment exists.
        TestSupport.await(() -> rates(activity) != null && rates(activity).adapter.getData().size() == 2);
        MerchantDetailsRateFragment rates = rates(activity);
        // 刷卡 (贷记卡, 借记卡) and 扫码 (微信, 支付宝)
        assertEquals(2, rates.adapter.getData().size());
        // The first group must be the card-swipe way, and its first rate carries the default
        // credit-card rate 0.60.
        ShowRateBean card = (ShowRateBean) rates.adapter.getData().get(0);
        assertEquals("刷卡", card.getTradeWayName());
        assertEquals(2, card.getShopRateResList().size());
        assertEquals("0.60", card.getShopRateResList().get(0).getCreditCardRateDf());

        rates.getView().findViewById(R.id.tvRateChange).performClick();
        TestSupport.await(() -> true);
        // The started intent must carry the same shopNo and agent id that the detail screen was
        // opened with.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantModifyRateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SH3001", next.getStringExtra("shopNo"));
        assertEquals("A1001", next.getStringExtra("shop_agent_id"));
    }

    private static MerchantDetailsRateFragment rates(MerchantDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantDetailsRateFragment) {
                return (MerchantDetailsRateFragment) f;
            }
        }
        return null;
    }
}
