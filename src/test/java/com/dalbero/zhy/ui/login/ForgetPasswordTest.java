/*
 * Follows the forgot-password link from the login screen, requests an SMS code and resets the
 * password with it. It then logs in with the new password on the same login activity, which stays
 * alive underneath. waitFor returns the value its supplier produced, so the code read from the
 * backend's SMS log feeds straight into the code field. The backend's stored password is checked
 * directly before the login shows that it works.
 */
package com.dalbero.zhy.ui.login;

import static com.dalbero.zhy.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A10: reset a forgotten password by SMS, from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void resetByCodeSetsTheNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPassword).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());

        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000000");
        activity.findViewById(R.id.tvRecviedCode).performClick();
        // The code comes from the backend's SMS log for this phone, not from the screen.
        String code = waitFor(() -> server.lastSmsCode("13800000000"));
        // The send toast is awaited so the code request has finished before the fields are filled.
        waitFor(() -> "发送成功".equals(TestSupport.latestToastText()));

        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("654321");
        ((EditText) activity.findViewById(R.id.et_pwd_confirm)).setText("654321");
        // The complete button is expected to be enabled once the code and two equal passwords are
        // entered.
        assertTrue(activity.findViewById(R.id.tv_complete).isEnabled());
        activity.findViewById(R.id.tv_complete).performClick();

        // Success closes the reset screen, which is why the toast and the stored password are
        // checked only after this wait.
        waitFor(activity::isFinishing);
        assertEquals("修改成功", TestSupport.latestToastText());
        assertEquals("654321", server.password("13800000000"));

        // the new password logs in
        ((EditText) login.findViewById(R.id.et_phone_login)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("654321");
        // The login activity was never finished, so it can be driven again after the reset screen
        // closes.
        login.findViewById(R.id.tv_login).performClick();
        // The first intent started by the login screen is expected to be the main screen.
        Intent main = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals("com.dalbero.zhy.ui.main.MainCoreActivity", main.getComponent().getClassName());
    }
}
