/*
 * Checks the rate-change screen in two ways: editing the first rate by hand and saving it, and
 * filling all rates from a chosen template. The open helper builds the screen for shop SH3001 and
 * waits for its four rate rows. The save test then reads the stored rates straight from the
 * backend's shops table through the rate helper. The template test drives the picker screen itself
 * and hands its result back to the rate screen with receiveResult.
 */
package com.dalbero.zhy.ui.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;

/** An agent changes a merchant's rates, by hand or from a template, and saves them. */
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

    /**
     * Both tests start here, so each sees the screen only after its four rows have loaded.
     */
    private static MerchantModifyRateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantModifyRateActivity.class)
                .putExtra("shopNo", "SH3001").putExtra("shop_agent_id", "A1001");
        MerchantModifyRateActivity activity = Robolectric.buildActivity(MerchantModifyRateActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.adapter.getData().size() == 4);
        return activity;
    }

    @Test
    public void editedRateIsSavedForTheShop() throws Exception {
        MerchantModifyRateActivity activity = open();
        // activity.list must hold the same four rows as the adapter.
        assertEquals(4, activity.list.size());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Laying out the list creates the row views; without it, the view holder for position 0 is
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        EditText creditCard = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etRate);
        assertEquals("0.60", creditCard.getText().toString());
        // Only the first row changes, from 0.60 to 0.58.
        creditCard.setText("0.58");
        activity.findViewById(R.id.btnSave).performClick();

        // The save reaches the backend asynchronously, so the stored shop row is polled until key
        // "10" reads 0.58.
        TestSupport.await(() -> "0.58".equals(rate(server, "10")));
        assertEquals("0.58", rate(server, "10"));
        // The untouched rate under key "20" must still be stored as 0.55.
        assertEquals("0.55", rate(server, "20"));
        TestSupport.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // RESULT_OK is set for the screen that started this one, as the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aChosenTemplateFillsTheRates() {
        MerchantModifyRateActivity activity = open();
        activity.findViewById(R.id.rlSelectTemplate).performClick();
        // The picker is started for a result, so it is read from the started-for-result queue
        // rather than from getNextStartedActivity.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectRateTemplateActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectRateTemplateActivity select = Robolectric.buildActivity(SelectRateTemplateActivity.class, pick.intent).setup().get();
        RecyclerView templates = (RecyclerView) select.findViewById(R.id.rvRateTemplate);
        TestSupport.await(() -> templates.getAdapter().getItemCount() > 0);

        // A template row must be expanded before its rates show; rate_container turns VISIBLE
        // after the expand click.
        TestSupport.row(templates, 0).findViewById(R.id.ll_expand).performClick();
        assertEquals(View.VISIBLE, TestSupport.row(templates, 0).findViewById(R.id.rate_container).getVisibility());
        // Selecting a template finishes the picker. The result code and intent it set are then
        // passed to the rate screen by hand, because the two activities are built separately.
        TestSupport.row(templates, 0).findViewById(R.id.tv_select).performClick();
        assertTrue(select.isFinishing());
        shadowOf(activity).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // the newest template, 高端服务商模板, gives credit cards 0.53
        assertEquals("高端服务商模板", ((TextView) activity.findViewById(R.id.tvSelectTemplate)).getText().toString());
        EditText creditCard = TestSupport.row((RecyclerView) activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.etRate);
        assertEquals("0.53", creditCard.getText().toString());
    }

    /**
     * Reads one stored rate of shop S3001 from the backend. It returns null when the rates object
     * has no entry for that trade type, so await keeps polling instead of throwing.
     */
    private static String rate(BackendServer server, String tradeType) {
        JsonObject rates = server.row("shops", "shopId", "S3001").getAsJsonObject("rates");
        return rates.has(tradeType) ? rates.get(tradeType).getAsString() : null;
    }
}
