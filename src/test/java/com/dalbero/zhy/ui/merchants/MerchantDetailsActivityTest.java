package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the merchant detail screen shows the shop's header and, on the trading tab, its trades. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsActivityTest {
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
    public void showsTheShopHeaderAndItsTradesOnTheTradingTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class)
                .putExtra("shopId", "S3001").putExtra("shopNo", "SH3001").putExtra("shop_agent_id", "A1001");
        MerchantDetailsActivity activity = Robolectric.buildActivity(MerchantDetailsActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvNickname);
        TestSupport.await(() -> "便民超市".contentEquals(name.getText()));
        assertEquals("便民超市", name.getText().toString());
        assertEquals("SH3001", ((TextView) activity.findViewById(R.id.tvNo)).getText().toString());
        assertEquals("陈明", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("6217000010001234567", ((TextView) activity.findViewById(R.id.tvSettlementAccount)).getText().toString());

        activity.findViewById(R.id.tvTradingInfo).performClick();
        TestSupport.await(() -> trading(activity) != null && trading(activity).adapter != null
                && trading(activity).adapter.getData().size() == 3
                && "3".contentEquals(((TextView) trading(activity).getView().findViewById(R.id.tvTradingCount)).getText()));
        MerchantDetailsTradingFragment trading = trading(activity);
        assertEquals(3, trading.adapter.getData().size());
        assertEquals("3", ((TextView) trading.getView().findViewById(R.id.tvTradingCount)).getText().toString());
        assertEquals(true, activity.findViewById(R.id.tvTradingInfo).isSelected());
    }

    private static MerchantDetailsTradingFragment trading(MerchantDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantDetailsTradingFragment) {
                return (MerchantDetailsTradingFragment) f;
            }
        }
        return null;
    }
}
