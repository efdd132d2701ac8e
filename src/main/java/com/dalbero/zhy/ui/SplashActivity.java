/*
 * Runs the launch sequence from initView, which hands two handler objects to
 * LoginViewModel.checkVersion. goToGuide shows the guide only after the agreement dialog is
 * accepted. goToMain either hands login to the fingerprint screen or chains the ad query and a
 * refresh-token login. showUpdateDialog and downloadUpdate cover a new version, installing it only
 * when its signature matches the app's. The static methods take the activity as an explicit
 * argument.
 */
package com.dalbero.zhy.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.common.Session;
import app.filter.dialog.CenterDialog;
import app.login.ui.LoginViewModel;
import app.main.BaseApplication;
import app.signing.DialogClickInvoker;
import app.signing.SignatureHelper;
import app.splash.AgreementDialogBinder;
import app.splash.OnLoginFailure;
import app.splash.OnLoginSuccess;
import app.splash.SplashCallback;
import app.splash.SplashCancelListener;
import app.splash.SplashContinueAction;
import app.splash.VersionResultHandler;
import app.util.SessionKt;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.RefreshTokenRequest;
import com.dalbero.zhy.bean.VersionBean;
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;
import com.dalbero.zhy.util.network.NetworkService;

import app.network.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The launcher: starts NetworkService (it relays connectivity changes), checks the app version, asks
 * for consent to the agreements on the first run, then logs in again (with a fingerprint when that
 * is on, else with the saved refresh token) and goes on through the start-up ad.
 */
public final class SplashActivity extends UenLoadingActivity {
    /**
     * Created in initView; it is null before then, so getViewModel and goToMain must not run
     * earlier.
     */
    public LoginViewModel viewModel;

    public static LoginViewModel getViewModel(SplashActivity activity) {
        return activity.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        hideTitleBar();
        // The process went through the launcher: the main screen need not send it back here.
        Session.Companion.getInstance().setState(0);
        // In the foreground here: Android refuses a service started from a process in the background.
        startService(new Intent(this, NetworkService.class));
        // ViewModelProvider scoped to this activity keeps the same LoginViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.checkVersion(new VersionResultHandler(this), new SplashContinueAction(this));
    }

    /** First run: the consent dialog, then, once agreed, the guide. */
    public void goToGuide() {
        if (!SessionKt.isPrivacyAgreed()) {
            showPrivacyPolicy();
            return;
        }
        // finish() takes the splash off the back stack, so going back from the guide does not
        // return here.
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    public void showPrivacyPolicy() {
        new CenterDialog(this, R.style.Loading_Dialog, R.layout.dialog_agreement, false)
                .withCallback(new AgreementDialogBinder(this)).show();
    }

    /**
     * With fingerprint login on, the fingerprint check logs in; else the start-up ad is fetched and
     * the saved refresh token logs in. The ad screen then opens main, or login on failure.
     */
    public static void goToMain(SplashActivity activity) {
        // The early return means neither the ad query nor the token refresh runs on this path, and
        // the splash finishes at once.
        if (SessionKt.isFingerprintEnabled()) {
            activity.startActivity(new Intent(activity, FingerprintAuthenticateActivity.class));
            activity.finish();
            return;
        }
        // The token refresh starts only inside the callback given to queryAdvertising, so it
        // always follows the ad query.
        activity.viewModel.queryAdvertising(() -> {
            activity.viewModel.refreshToken(new RefreshTokenRequest(SessionKt.getRefreshToken()),
                    new OnLoginSuccess(activity), new OnLoginFailure(activity));
            return Unit.INSTANCE;
        });
    }

    public static void startNext(SplashActivity activity) {
        goToMain(activity);
    }

    /** Status "2" is a forced update: no way to put it off. */
    public static void showUpdateDialog(SplashActivity activity, VersionBean version) {
        // Compared as a string with the literal first, so any other status, including null, counts
        // as optional.
        boolean forced = "2".equals(version.getUpdateStatus());
        // setCancelable(false) blocks back presses and outside taps, so a forced update leaves
        // only the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.getDataVersion())
                .setMessage(version.getRemark())
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogClickInvoker(() -> {
                    downloadUpdate(activity, version.getDownloadAddress());
                    return Unit.INSTANCE;
                }));
        if (!forced) {
            // The negative button exists only for optional updates and passes the refusal to
            // SplashCancelListener.
            builder.setNegativeButton("以后再说", new DialogClickInvoker(() -> {
                new SplashCancelListener(activity).cancel();
                return Unit.INSTANCE;
            }));
        }
        builder.show();
    }

    /** Downloads the new APK and installs it only when it is signed like this app. */
    public static void downloadUpdate(SplashActivity activity, String url) {
        // Always the same cache file, and FileOutputStream truncates it, so each download replaces
        // the last.
        File apk = new File(activity.getCacheDir(), "update.apk");
        // OkHttp's execute() blocks, and Android throws NetworkOnMainThreadException for network
        // calls on the main thread, so the download runs on a new thread.
        new Thread(() -> {
            boolean signed;
            // Resources close in reverse order: file stream, body stream, then response. A null
            // body, an IO error or a hashing failure lands in the catch and counts as unsigned.
            try (Response response = HttpManager.Companion.get().okHttpClient
                    .newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                String hash = SignatureHelper.INSTANCE.getApkSignatureHash(apk);
                // An empty APK hash never counts as a match, even against an empty app hash.
                signed = !hash.isEmpty() && hash.equals(SignatureHelper.INSTANCE.getAppSignatureHash());
            } catch (Exception e) {
                signed = false;
            }
            // signed is assigned in two branches, so it is not effectively final; the lambda needs
            // this final copy.
            boolean result = signed;
            activity.runOnUiThread(() -> {
                // SplashCallback hears the outcome in both cases, before any install starts.
                new SplashCallback(activity).onSignatureChecked(result);
                if (result) {
                    // The installer reads the file through the app's FileProvider (authority: the package name).
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), apk);
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Started from the application context, hence NEW_TASK; READ_URI_PERMISSION
                    // lets the installer open the content URI.
                    BaseApplication.Companion.getApplication().startActivity(install);
                }
            });
        }).start();
    }
}
