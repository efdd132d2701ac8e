/*
 * Opens two kinds of accounts under the logged-in agent and checks that a matching row appears in
 * the backend. Both tests share openAndVerify, which enters the phone and confirms in a dialog. It
 * then reads the SMS code the backend recorded for that phone, types it into the code screen and
 * expects the success screen to start. Choosing 业务员 shows the name field and produces a salesmen
 * row with that name. The home-menu path asks only for a phone and produces an agents row whose
 * parent agent is A1001.
 */
package com.dalbero.zhy.ui.development.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.development.DevelopmentTeamActivity;
import com.dalbero.zhy.widget.view.CodeEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Opening a salesman account (the 业务员 role, phone and name) or an agent account (phone only): confirmation, SMS code, success. */
@RunWith(RobolectricTestRunner.class)
public class OpenRoleTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startLoggedIn(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void openingASalesmanCreatesIt() {
        // opened from the home menu (an agent account by default); the user picks 业务员
        AgentOpenRoleActivity open = Robolectric.buildActivity(AgentOpenRoleActivity.class).setup().get();
        // Picking the salesman radio is what reveals the name row, so visibility is checked before
        // typing into it.
        open.findViewById(R.id.rbSalesman).performClick();
        assertEquals(View.VISIBLE, open.findViewById(R.id.rlName).getVisibility());
        ((EditText) open.findViewById(R.id.etName)).setText("周杰");
        openAndVerify(open, "13700000009");
        // Salesman rows are keyed by phone and keep the typed name as userName.
        JsonObject salesman = server.row("salesmen", "phone", "13700000009");
        assertNotNull(salesman);
        assertEquals("周杰", salesman.get("userName").getAsString());
    }

    @Test
    public void openingAnAgentFromTheHomeMenuAsksNoName() {
        // 首页 → 发展团队 → 开通角色: an agent account, phone only
        DevelopmentTeamActivity team = Robolectric.buildActivity(DevelopmentTeamActivity.class,
                TestSupport.tapHomeMenu("发展团队")).setup().get();
        team.findViewById(R.id.tvOpenRole).performClick();
        AgentOpenRoleActivity open = Robolectric.buildActivity(AgentOpenRoleActivity.class,
                shadowOf(team).getNextStartedActivity()).setup().get();
        openAndVerify(open, "13700000008");
        // Agent rows are looked up by mobile, not phone.
        JsonObject agent = server.row("agents", "mobile", "13700000008");
        assertNotNull(agent);
        assertEquals("A1001", agent.get("parentAgentId").getAsString());
    }

    /** Enters the phone, confirms, enters the SMS code and expects the success screen. */
    private void openAndVerify(AgentOpenRoleActivity open, String phone) {
        ((EditText) open.findViewById(R.id.etPhone)).setText(phone);
        open.findViewById(R.id.tvOpen).performClick();
        // The confirmation appears asynchronously, and checking for tvConfirm as well makes sure
        // the dialog found is the confirmation one.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvConfirm).performClick();

        // Confirming starts the code screen before returning, so its intent is already recorded
        // here.
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(VerificationCodeRoleActivity.class.getName(), next.getComponent().getClassName());
        VerificationCodeRoleActivity verify = Robolectric.buildActivity(VerificationCodeRoleActivity.class, next).setup().get();
        // The code is read from the backend's SMS log once it exists; no button is pressed after
        // typing it, so entering the full code is what moves the flow on.
        TestSupport.await(() -> server.lastSmsCode(phone) != null);
        ((CodeEditText) verify.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can take it
        // right after the wait.
        TestSupport.await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent done = shadowOf(verify).getNextStartedActivity();
        assertEquals(OpenedRoleSucceedActivity.class.getName(), done.getComponent().getClassName());
    }
}
