package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: an agent changes a merchant's rates and saves them. */
@RunWith(RobolectricTestRunner.class)
public class MerchantModifyRateActivityTest {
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
    public void editedRateIsSavedForTheShop() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantModifyRateActivity.class)
                .putExtra("shopNo", "SH3001").putExtra("shop_agent_id", "A1001");
        MerchantModifyRateActivity activity = Robolectric.buildActivity(MerchantModifyRateActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.adapter.getData().size() == 4);
        assertEquals(4, activity.list.size());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        EditText creditCard = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etRate);
        assertEquals("0.60", creditCard.getText().toString());
        creditCard.setText("0.58");
        activity.findViewById(R.id.btnSave).performClick();

        TestSupport.await(() -> "0.58".equals(rate(server, "10")));
        assertEquals("0.58", rate(server, "10"));
        assertEquals("0.55", rate(server, "20"));
        TestSupport.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static String rate(BackendServer server, String tradeType) {
        JsonObject rates = server.row("shops", "shopId", "S3001").getAsJsonObject("rates");
        return rates.has(tradeType) ? rates.get(tradeType).getAsString() : null;
    }
}
