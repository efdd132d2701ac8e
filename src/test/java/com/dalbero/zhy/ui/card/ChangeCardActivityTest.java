/*
 * Drives ChangeCardActivity against a local backend with the settlementId and acctName extras it
 * reads. A card photo is placed in CameraCache and delivered through onActivityResult, the branch
 * comes from SelfSelectCityActivity, and the submit is checked in the backend's cards table. Each
 * picker run is its own activity, and its result is handed back with receiveResult. The second
 * test opens the branch picker first and the bank picker second, then checks the bank number that
 * is saved.
 */
package com.dalbero.zhy.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.capture.CameraCache;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.gson.JsonObject;
import com.xs.widget.view.CitySelectView;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Changing the settlement card: photo read by the OCR, branch picked, new card saved. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCardActivityTest {
    /**
     * Assigned at the start of each test; stop() dereferences it without a check.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void savesTheNewCard() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        Intent start = new Intent().putExtra("settlementId", "CARD01").putExtra("acctName", "张伟");
        ChangeCardActivity activity = Robolectric.buildActivity(ChangeCardActivity.class, start).setup().get();

        // the card photo as the camera screen returns it (the stand-in OCR reads "key=value" text)
        CameraCache.imageBytes = "cardNumber=6225880000001111\nbankName=招商银行".getBytes(StandardCharsets.UTF_8);
        // Request code 257 with RESULT_OK makes the activity read the bytes placed in CameraCache,
        // and the bank name fills in afterwards.
        activity.onActivityResult(257, Activity.RESULT_OK, null);
        TextView bankName = activity.findViewById(R.id.tvBankName);
        TestSupport.await(() -> "招商银行".contentEquals(bankName.getText()));

        // the branch, picked from the bank's branches
        activity.findViewById(R.id.tvBankBranchName).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is built from the exact intent the activity requested, so any extras that
        // tell it what to list come along.
        SelfSelectCityActivity picker = Robolectric.buildActivity(SelfSelectCityActivity.class, pick.intent).setup().get();
        RecyclerView rows = ((CitySelectView) picker.findViewById(R.id.citySelectView)).recyclerView;
        TestSupport.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // A row click must set the picker's result and finish it; that result is then delivered
        // back to the card screen.
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("招商银行深圳科技园支行", ((TextView) activity.findViewById(R.id.tvBankBranchName)).getText().toString());

        activity.findViewById(R.id.tvSubmit).performClick();
        // The screen finishes once the change has gone through, so waiting on isFinishing orders
        // the backend check after the save.
        TestSupport.await(activity::isFinishing);
        JsonObject card = server.row("cards", "agentId", "A1001");
        assertEquals("6225880000001111", card.get("cardNo").getAsString());
        assertEquals("招商银行深圳科技园支行", card.get("bankBranch").getAsString());
    }

    @Test
    public void pickingTheSameBankAgainKeepsTheBranchNumber() throws Exception {
        // fault: picking the branch's bank again (row 1 of CCB, CMB, ICBC) replaced the branch's bankNo
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        Intent start = new Intent().putExtra("settlementId", "CARD01").putExtra("acctName", "张伟");
        ChangeCardActivity activity = Robolectric.buildActivity(ChangeCardActivity.class, start).setup().get();
        CameraCache.imageBytes = "cardNumber=6225880000001111\nbankName=招商银行".getBytes(StandardCharsets.UTF_8);
        activity.onActivityResult(257, Activity.RESULT_OK, null);
        TestSupport.await(() -> "招商银行".contentEquals(((TextView) activity.findViewById(R.id.tvBankName)).getText()));

        // Branch first, then bank: the bank is picked again while a branch is already set.
        for (int field : new int[] {R.id.tvBankBranchName, R.id.tvBankName}) {
            activity.findViewById(field).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            SelfSelectCityActivity picker = Robolectric.buildActivity(SelfSelectCityActivity.class, pick.intent).setup().get();
            RecyclerView rows = ((CitySelectView) picker.findViewById(R.id.citySelectView)).recyclerView;
            // Only the presence of rows is awaited here, because the bank list has more than one
            // row.
            TestSupport.await(() -> rows.getChildCount() > 0);
            // Row 1 of the bank list is picked for the bank field and row 0 of the branch list for
            // the branch field.
            rows.getChildAt(field == R.id.tvBankName ? 1 : 0).performClick();
            shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // Both texts must be unchanged after the second pick: the same bank, with the branch still
        // in place.
        assertEquals("招商银行", ((TextView) activity.findViewById(R.id.tvBankName)).getText().toString());
        assertEquals("招商银行深圳科技园支行", ((TextView) activity.findViewById(R.id.tvBankBranchName)).getText().toString());

        activity.findViewById(R.id.tvSubmit).performClick();
        TestSupport.await(activity::isFinishing);
        // bankNo is read from the saved card row, so the check covers what the submit sent and not
        // only what the screen shows.
        assertEquals("308584000145", server.row("cards", "agentId", "A1001").get("bankNo").getAsString());
    }
}
