/*
 * Three tests of fingerprint authentication, run against a local backend and Robolectric's
 * fingerprint and keyguard shadows. After a password login, a matching finger must renew the
 * access token and go on to the advert screen. An unrecognised finger must only show a toast. When
 * started from settings, a matching finger must return RESULT_OK and leave fingerprint login
 * enabled. Each test enables the sensor hardware, enrols one fingerprint and makes the keyguard
 * secure before the screen is built.
 */
package com.dalbero.zhy.ui.main.my;

import static com.dalbero.zhy.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SessionKt;
import backend.BackendServer;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.login.LoginActivity;
import app.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** A12: log in again with a fingerprint (the stored refresh token). */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class FingerprintAuthenticateActivityTest {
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
    public void matchingFingerLogsInWithTheRefreshToken() {
        // an earlier password login left the session's refresh token
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_login)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // Waiting for the login screen to start another activity shows the login has completed
        // before the token is read.
        waitFor(() -> shadowOf(login).getNextStartedActivity());
        // The first token is kept so the test can show that the fingerprint login issued a
        // different one.
        String firstToken = AppConfig.INSTANCE.getAccessToken();

        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        FingerprintAuthenticateActivity activity = Robolectric.buildActivity(FingerprintAuthenticateActivity.class).setup().get();
        assertEquals("138****0000", ((TextView) activity.findViewById(R.id.tvPhone)).getText().toString());

        // authenticationSucceeds delivers a success callback to whatever the screen registered
        // with the sensor.
        sensor.authenticationSucceeds();

        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        // The next screen is named as a string, and it must carry a class_type extra of
        // class_main.
        assertEquals("com.dalbero.zhy.ui.advertising.AdActivity", next.getComponent().getClassName());
        assertEquals("class_main", next.getStringExtra("class_type"));
        assertTrue(activity.isFinishing());
        // The token must differ from the password login's token and be one the backend accepts, so
        // a new token was really issued.
        assertNotEquals(firstToken, AppConfig.INSTANCE.getAccessToken());
        assertTrue(server.isTokenValid(AppConfig.INSTANCE.getAccessToken()));
    }

    @Test
    public void unknownFingerIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        FingerprintAuthenticateActivity activity = Robolectric.buildActivity(FingerprintAuthenticateActivity.class).setup().get();

        // authenticationFails reports an unrecognised finger, which must produce a toast and no
        // navigation.
        sensor.authenticationFails();

        assertEquals("指纹无法识别", waitFor(TestSupport::latestToastText));
        // No activity is started, so the user stays on the fingerprint screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fromSettingsAMatchingFingerTurnsFingerprintLoginOn() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Tapping the fingerprint switch in settings starts the check with an intent, which is
        // captured for the next step.
        settings.findViewById(R.id.ivFingerprint).performClick();
        Intent check = shadowOf(settings).getNextStartedActivity();
        // The check screen is built from that intent, so it starts exactly as settings started it.
        FingerprintAuthenticateActivity activity = Robolectric.buildActivity(FingerprintAuthenticateActivity.class, check).setup().get();
        sensor.authenticationSucceeds();

        // Here a success finishes the screen with RESULT_OK instead of opening another screen.
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Robolectric does not route the result back by itself, so it is handed to settings by
        // hand before the setting is checked.
        shadowOf(settings).receiveResult(check, android.app.Activity.RESULT_OK, null);
        assertTrue(SessionKt.isFingerprintEnabled());
    }
}
