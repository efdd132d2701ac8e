/*
 * Walks Auth2Activity, the bank card step, against a local backend. The ID data built here is
 * passed as the auth_data extra, a card photo is fed in through CameraCache and onActivityResult,
 * and the branch is chosen in SelfSelectCityActivity. The submit is then checked twice: by the
 * screen it starts and by the rows the backend stored. The picker runs as its own activity, and
 * its result is delivered back by hand with receiveResult. The server field is stopped after the
 * test.
 */
package com.dalbero.zhy.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.capture.CameraCache;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;
import com.google.gson.JsonObject;
import com.xs.widget.view.CitySelectView;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Real-name authentication, personal type: with the ID data of the first step, the bank card step
 * reads the card photo, takes the branch and submits; the backend has the agent under review.
 */
@RunWith(RobolectricTestRunner.class)
public class Auth2ActivityTest {
    /**
     * Assigned at the start of the test; stop() dereferences it without a check.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void submitsTheAuthentication() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000013");
        // what the ID card step hands on
        AuthenticationRequest idData = new AuthenticationRequest();
        // The agent id must belong to the seeded agent, because the backend's agents and cards
        // rows are looked up by it at the end.
        idData.setAgentId("A1004");
        idData.setUserRealName("孙丽");
        idData.setCerNo("440301199006060066");
        idData.setIdCardStartDate("2020.01.01");
        idData.setIdCardEndDate("2040.01.01");
        Intent start = new Intent().putExtra("auth_type", "auth_personal").putExtra("auth_data", idData);
        Auth2Activity activity = Robolectric.buildActivity(Auth2Activity.class, start).setup().get();

        // the card photo as the camera screen returns it (the stand-in OCR reads "key=value" text)
        CameraCache.imageBytes = "cardNumber=6227000000002222\nbankName=中国建设银行".getBytes(StandardCharsets.UTF_8);
        // Request code 257 with RESULT_OK makes the activity read CameraCache.imageBytes. The bank
        // name is filled in later, hence the await on its text.
        activity.onActivityResult(257, Activity.RESULT_OK, null);
        TextView bankName = activity.findViewById(R.id.tvBankName);
        TestSupport.await(() -> "中国建设银行".contentEquals(bankName.getText()));

        activity.findViewById(R.id.tvBankBranchName).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Discards the next entry of the plain started-activity queue, so that the
        // getNextStartedActivity call after the submit reads the start that follows it.
        shadowOf(activity).getNextStartedActivity();
        SelfSelectCityActivity picker = Robolectric.buildActivity(SelfSelectCityActivity.class, pick.intent).setup().get();
        RecyclerView rows = ((CitySelectView) picker.findViewById(R.id.citySelectView)).recyclerView;
        // The picker loads its rows from the backend; exactly one row must be shown before it is
        // clicked.
        TestSupport.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        TextView next = activity.findViewById(R.id.tvNextStep2);
        // By this point the card number, bank and branch have been filled in, and the button must
        // be enabled for the click to submit.
        assertEquals(true, next.isEnabled());
        next.performClick();
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Auth3Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The agent's checkStatus, name and card number are read back from the backend's tables,
        // so the test proves what was sent, not only what the screen showed.
        JsonObject agent = server.row("agents", "agentId", "A1004");
        assertEquals("02", agent.get("checkStatus").getAsString());
        assertEquals("孙丽", agent.get("userRealName").getAsString());
        assertEquals("6227000000002222", server.row("cards", "agentId", "A1004").get("cardNo").getAsString());
    }
}
