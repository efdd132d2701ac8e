/*
 * Checks that both ways a session ends lead to LoginActivity with user info and the refresh token
 * cleared. One test taps log out in settings and confirms in the dialog; the other expires the
 * backend's tokens and triggers a call from the main screen so that the call gets a 401. Each test
 * starts logged in with a saved refresh token, so that clearing it can be seen.
 */
package com.dalbero.zhy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.UserSession;
import app.util.SessionKt;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.dalbero.zhy.ui.main.my.SettingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xs.template.bean.CommonBusEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Both ways a session ends, log out in settings and a 401 on a call, end on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.startLoggedIn("13800000000");
        // Saved so the shared check can see it reset to the empty string.
        SessionKt.saveRefreshToken("a-refresh-token");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The screen that was opened must be LoginActivity, and both user info and refresh token must
     * be cleared.
     */
    private static void assertOnLoginWithSessionCleared(Intent next) {
        assertNotNull("a screen was opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(UserSession.INSTANCE.getInfo());
        assertEquals("", SessionKt.getRefreshToken());
    }

    @Test
    public void logOutFromSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvExit).performClick();
        // The log-out confirmation is the latest dialog; its yes button ends the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // peek leaves the intent in place so that the next line can still take it with
        // getNextStartedActivity.
        TestSupport.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertOnLoginWithSessionCleared(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void http401OnACallEndsOnLogin() throws Exception {
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        // From here on the backend answers with 401, so the next authenticated call fails.
        server.expireTokens();
        // Asks for the user info to be refreshed, which makes a call that now meets the expired
        // token.
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent("refresh_user_info", null, null));
        // User info is cleared when the 401 ends the session, and the login screen is started at
        // the same time.
        TestSupport.await(() -> UserSession.INSTANCE.getInfo() == null);
        assertOnLoginWithSessionCleared(shadowOf(main).getNextStartedActivity());
    }
}
