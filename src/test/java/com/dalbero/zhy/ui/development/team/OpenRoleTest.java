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
import com.dalbero.zhy.widget.view.CodeEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 44: opening a salesman account: the 业务员 role, phone and name, confirmation, SMS code, success. */
@RunWith(RobolectricTestRunner.class)
public class OpenRoleTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        TestSupport.login(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void openingASalesmanCreatesIt() {
        // opened from the home menu (an agent account by default); the user picks 业务员
        AgentOpenRoleActivity open = Robolectric.buildActivity(AgentOpenRoleActivity.class).setup().get();
        open.findViewById(R.id.rbSalesman).performClick();
        assertEquals(View.VISIBLE, open.findViewById(R.id.rlName).getVisibility());
        ((EditText) open.findViewById(R.id.etName)).setText("周杰");
        ((EditText) open.findViewById(R.id.etPhone)).setText("13700000009");
        open.findViewById(R.id.tvOpen).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvConfirm).performClick();

        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(VerificationCodeRoleActivity.class.getName(), next.getComponent().getClassName());
        VerificationCodeRoleActivity verify = Robolectric.buildActivity(VerificationCodeRoleActivity.class, next).setup().get();
        TestSupport.await(() -> server.lastSmsCode("13700000009") != null);
        ((CodeEditText) verify.findViewById(R.id.et_code)).setText(server.lastSmsCode("13700000009"));

        TestSupport.await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent done = shadowOf(verify).getNextStartedActivity();
        assertEquals(OpenedRoleSucceedActivity.class.getName(), done.getComponent().getClassName());
        JsonObject salesman = server.row("salesmen", "phone", "13700000009");
        assertNotNull(salesman);
        assertEquals("周杰", salesman.get("userName").getAsString());
    }
}
