/*
 * Drives SplashActivity under Robolectric against the local BackendServer. Each test first sets
 * what the launch reads (privacy consent, refresh token, fingerprint setting, the version the
 * server offers) and then follows the started intents one screen at a time. Ad screens are
 * replayed by building AdActivity from the intent and moving the main looper clock past its
 * countdown, so the class_type extra decides the final screen. Each test assigns server, and the
 * @After method stops it.
 */
package com.dalbero.zhy.ui;

import static com.dalbero.zhy.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import agent.api.AgentRepository;
import app.common.utils.CoroutineHelpersKt;
import app.filter.dialog.LoadingDialog;
import app.util.SessionKt;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;
import com.dalbero.zhy.ui.advertising.AdActivity;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The launch flow from the launcher: version check and update, consent, guide, automatic or fingerprint login, ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Every test assigns this first, because stop() uses it without a null check.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so tests can still take it with
        // getNextStartedActivity. TestSupport.await gives up after 200 rounds of 50 ms, so a
        // launch that shows nothing just returns and the next assertion fails.
        TestSupport.await(() -> shownDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    /** The dialog on screen; the version check's loading dialog comes and goes around it. */
    private static Dialog shownDialog() {
        Dialog shown = null;
        // The last showing dialog that is not a LoadingDialog wins. The result is null when only
        // the loading dialog or nothing is on screen, and validTokenGoesThroughTheAdToMain relies
        // on that to show no update was offered.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !(dialog instanceof LoadingDialog)) {
                shown = dialog;
            }
        }
        return shown;
    }

    /** Logs in on the backend as the login screen does and keeps the refresh token. */
    private void loggedInWithRefreshToken() throws InterruptedException {
        // startLoggedIn keeps the access token, user info and role but no refresh token, so a
        // second password login follows to get one.
        server = TestSupport.startLoggedIn("13800000000");
        AtomicReference<LoginResultBean> result = new AtomicReference<>();
        AgentRepository repository = new AgentRepository();
        RequestLoginBean body = new RequestLoginBean("13800000000", "123456", null, null);
        // The error callback is ignored. If the login fails, result stays null, the wait runs its
        // full ten seconds and getRefresh_token below throws NullPointerException.
        CoroutineHelpersKt.<LoginResultBean>launchCall(false, true, continuation -> repository.requestToken(body, continuation),
                error -> Unit.INSTANCE, data -> { result.set(data); return Unit.INSTANCE; });
        TestSupport.await(() -> result.get() != null);
        SessionKt.saveRefreshToken(result.get().getRefresh_token());
        // With consent already saved, the launch skips the consent dialog and goes on to the token
        // check.
        SessionKt.savePrivacyAgreement(true);
    }

    private static Class<?> next(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the one
        // after it. An intent with no component yields null instead of a class.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a next screen", intent);
        return intent.getComponent() == null ? null : classOf(intent);
    }

    /** The ad screen shows the seed's start-up ad with its countdown, then opens the screen after it. */
    private static Class<?> throughTheAd(Intent ad) {
        // The ad screen is built with the previous screen's intent, so it sees that intent's
        // class_type extra.
        AdActivity screen = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
        waitFor(() -> screen.findViewById(R.id.tvCount).getVisibility() == View.VISIBLE);
        // A non-null drawable shows the seeded ad image was loaded, and no screen may start before
        // the countdown ends.
        assertNotNull(((ImageView) screen.findViewById(R.id.ivAd)).getDrawable());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        // Robolectric's paused main looper runs delayed tasks only when its clock moves, and three
        // seconds of it carry the countdown through to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(screen);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // A component class that cannot be loaded fails the test with an AssertionError
            // instead of a checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunShowsConsentThenGuideThenLogin() throws Exception {
        // Only the backend is started, with no consent, token or session saved: the first-run
        // state.
        server = TestSupport.startBackend();
        SplashActivity splash = launch();
        Dialog consent = shownDialog();
        String text = ((TextView) consent.findViewById(R.id.tv_dialog_content)).getText().toString();
        assertTrue(text.contains("《隐私政策》"));

        consent.findViewById(R.id.tv_dialog_agree).performClick();

        assertTrue(SessionKt.isPrivacyAgreed());
        assertEquals(GuideActivity.class, next(splash));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3, false);
        guide.findViewById(R.id.btnExperienceImmediately).performClick();
        assertEquals(LoginActivity.class, next(guide));
    }

    @Test
    public void refusedConsentLeavesTheApp() throws Exception {
        server = TestSupport.startBackend();
        SplashActivity splash = launch();
        // Cancelling must finish the splash without saving consent.
        shownDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(!SessionKt.isPrivacyAgreed());
    }

    @Test
    public void validTokenGoesThroughTheAdToMain() throws Exception {
        loggedInWithRefreshToken();
        SplashActivity splash = launch();
        // the seed's latest version is the app's own: no update is offered
        assertNull(shownDialog());
        // The ad screen carries the next destination in class_type: class_main here, class_login
        // when the token is refused.
        Intent ad = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdActivity.class, classOf(ad));
        assertEquals("class_main", ad.getStringExtra("class_type"));
        assertEquals(MainCoreActivity.class, throughTheAd(ad));
    }

    @Test
    public void fingerprintLoginOnAsksForTheFingerAtStart() throws Exception {
        loggedInWithRefreshToken();
        // Four settings lead the launch to the fingerprint screen: the saved setting, detected
        // sensor hardware, one enrolled finger and a secure lock screen.
        SessionKt.saveFingerprintEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        SplashActivity splash = launch();
        Intent check = shadowOf(splash).getNextStartedActivity();
        assertEquals(FingerprintAuthenticateActivity.class, classOf(check));
        FingerprintAuthenticateActivity fingerprint = Robolectric.buildActivity(FingerprintAuthenticateActivity.class, check).setup().get();
        // Waits until the view model's advertising value has loaded before the sensor is touched.
        TestSupport.await(() -> FingerprintAuthenticateActivity.getViewModel(fingerprint).getAdvertising().getValue() != null);

        // A failed read only shows a toast; the screen stays open and starts nothing.
        sensor.authenticationFails();
        assertEquals("指纹无法识别", waitFor(TestSupport::latestToastText));
        assertNull(shadowOf(fingerprint).getNextStartedActivity());
        assertFalse(fingerprint.isFinishing());

        sensor.authenticationSucceeds();
        // A successful read starts the ad screen bound for main, just as a valid token does
        // without a fingerprint.
        Intent ad = waitFor(() -> shadowOf(fingerprint).getNextStartedActivity());
        assertEquals("class_main", ad.getStringExtra("class_type"));
        assertEquals(MainCoreActivity.class, throughTheAd(ad));
    }

    @Test
    public void expiredTokenGoesToLogin() throws Exception {
        loggedInWithRefreshToken();
        // Replaces the real refresh token with one the backend refuses, so the launch ends at
        // login after the ad.
        SessionKt.saveRefreshToken("expired");
        SplashActivity splash = launch();
        Intent ad = shadowOf(splash).getNextStartedActivity();
        assertEquals("class_login", ad.getStringExtra("class_type"));
        assertEquals(LoginActivity.class, throughTheAd(ad));
    }

    @Test
    public void offeredUpdateShowsTheUpdateDialog() throws Exception {
        server = TestSupport.startBackend();
        // setVersion takes the version, an update status, the package URL and the notes; the notes
        // become the dialog message checked below.
        server.setVersion("2.0.0", "2", server.baseUrl() + "app.apk", "修复问题");
        launch();
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // status "2" is forced: nothing to put it off with
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void acceptedUpdateGoesToTheInstallerAsAContentUri() throws Exception {
        // FileProvider's static folder cache outlives a test, and each test has folders of its
        // own, so the cache is cleared before any file URI is resolved.
        TestSupport.forgetFileProviderFolders();
        server = TestSupport.startBackend();
        server.setVersion("2.0.0", "1", "app-update.apk", "修复问题");
        Application app = RuntimeEnvironment.getApplication();
        // as on a device, the app is signed like its update (Robolectric's app has no signature)
        try (JarFile apk = new JarFile("stubs/backend/files/app-update.apk")) {
            JarEntry manifest = apk.getJarEntry("AndroidManifest.xml");
            // A JarEntry's certificates are available only after the entry has been read to its
            // end, so the manifest is read fully and its bytes are discarded before
            // getCertificates.
            apk.getInputStream(manifest).readAllBytes();
            // The first certificate becomes the app's signature, so the app and the downloaded
            // update carry the same one.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(manifest.getCertificates()[0].getEncoded())};
        }
        // the device's package installer
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/vnd.android.package-archive");
        // Registers an activity matching ACTION_VIEW on the APK MIME type, so the install intent
        // has an activity to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
        launch();

        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The install intent is read from the application's shadow rather than the splash's, and
        // it may come only after the download, so the test waits for it.
        Intent install = waitFor(() -> shadowOf(app).getNextStartedActivity());
        // A content scheme with the read grant is what FileOpener builds: a FileProvider URI plus
        // FLAG_GRANT_READ_URI_PERMISSION.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
