/*
 * Tests password login against a fresh backend for each test. The right password opens
 * MainCoreActivity, finishes the login screen, stores a token the backend accepts and saves the
 * phone in the session. A wrong password shows the server's message and stores no token. An empty
 * phone is caught before any request, so there is no toast, no next screen and no token.
 */
package com.dalbero.zhy.ui.login;

import static com.dalbero.zhy.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.util.SessionKt;
import backend.BackendServer;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import app.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A7: log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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
    public void passwordLoginStoresTheSessionAndOpensTheMainScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_pwd_login)).setText("123456");
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());

        activity.findViewById(R.id.tv_login).performClick();

        // waitFor returns the started intent as soon as one is recorded after the asynchronous
        // login.
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.dalbero.zhy.ui.main.MainCoreActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The stored token is checked with the backend itself, so only a token it issued passes.
        assertTrue(server.isTokenValid(AppConfig.INSTANCE.getAccessToken()));
        assertEquals("13800000000", SessionKt.getPhone());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_pwd_login)).setText("000000");

        activity.findViewById(R.id.tv_login).performClick();

        // The toast text is the server's message, passed through as it was returned.
        assertEquals("手机号或密码错误", waitFor(TestSupport::latestToastText));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty access token means no session was stored.
        assertEquals("", AppConfig.INSTANCE.getAccessToken());
    }

    @Test
    public void emptyPhoneIsCaughtBeforeAnyCall() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd_login)).setText("123456");

        activity.findViewById(R.id.tv_login).performClick();
        // With no request sent there is nothing to wait for, so a fixed pause followed by draining
        // the main looper gives any stray callback a chance to show before the test asserts that
        // nothing happened.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(TestSupport.latestToastText());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", AppConfig.INSTANCE.getAccessToken());
    }
}
