/*
 * Switches the login screen to SMS-code login, requests a code, checks the countdown on the
 * get-code button and logs in with the code the backend recorded. The toggle's label flips to 密码登录
 * and the code row appears once quick login is on.
 */
package com.dalbero.zhy.ui.login;

import static com.dalbero.zhy.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import app.config.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A8: log in with an SMS code ("quick login"). */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {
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
    public void smsCodeLoginOpensTheMainScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_phone_quick_login).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_login_code).getVisibility());
        assertEquals("密码登录", ((TextView) activity.findViewById(R.id.tv_phone_quick_login)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13800000000");
        activity.findViewById(R.id.tv_get_code).performClick();
        // The code is taken from the backend's SMS log for this phone.
        String code = waitFor(() -> server.lastSmsCode("13800000000"));
        assertEquals("发送成功", waitFor(TestSupport::latestToastText));
        // one second later the get-code button counts down, disabled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", ((TextView) activity.findViewById(R.id.tv_get_code)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        ((EditText) activity.findViewById(R.id.et_code_login)).setText(code);
        activity.findViewById(R.id.tv_login).performClick();

        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.dalbero.zhy.ui.main.MainCoreActivity", next.getComponent().getClassName());
        // The token stored by the app must be one the backend accepts, not just a non-empty value.
        assertTrue(server.isTokenValid(AppConfig.INSTANCE.getAccessToken()));
    }
}
