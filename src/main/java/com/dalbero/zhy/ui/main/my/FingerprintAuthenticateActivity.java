/*
 * Runs the fingerprint check, either as a login step or, when started with type
 * "setting_activity", as a check opened with its login texts hidden. initView reads the type,
 * adjusts the texts, and immediately starts the support check, which may show the system
 * fingerprint prompt. It then creates the login view model and wires the icon, its text and "more"
 * to handler objects. The public static helpers give those handler objects access to the view
 * model, the type and the dialog methods. Devices below API 23 only get a toast, and the stored
 * fingerprint setting is turned off.
 */
package com.dalbero.zhy.ui.main.my;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;
import com.zhy.finderprint.FingerManager;
import com.zhy.finderprint.dialog.CommonTipDialog;
import com.zhy.finderprint.util.PhoneInfoCheck;

import app.login.ui.LoginViewModel;
import app.main.my.attorney.FingerprintCallback;
import app.main.my.attorney.FingerprintDialogBinder;
import app.main.my.attorney.FingerprintDialogListener;
import app.main.my.attorney.FingerprintLoginTextClick;
import app.main.my.attorney.FingerprintLoginTryClick;
import app.main.my.attorney.MoreOptionsClick;
import app.main.my.attorney.TransparentLightBarConfig;
import app.main.my.attorney.TransparentLightBarConfigAlt;
import app.util.SessionKt;
import app.filter.dialog.BottomDialog;
import app.common.utils.ViewUtilsKt;

import ext.ViewVisibility;

import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class FingerprintAuthenticateActivity extends UenLoadingActivity {

    public LoginViewModel viewModel;
    public String type;

    /**
     * Static accessors used by the listener classes, which receive this activity instead of
     * holding their own references.
     */
    public static LoginViewModel getViewModel(FingerprintAuthenticateActivity activity) {
        return activity.viewModel;
    }

    public static String getType(FingerprintAuthenticateActivity activity) {
        return activity.type;
    }

    public static void callCheckFingerprintSupport(FingerprintAuthenticateActivity activity) {
        activity.checkFingerprintSupport();
    }

    public static void callShowSetupDialog(FingerprintAuthenticateActivity activity) {
        activity.showSetupDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprint_authenticate;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Set before super.onCreate so the full-screen flag is in place before base-class creation
        // runs.
        setFullScreen(true);
        super.onCreate(bundle);
    }

    @Override
    public void initView() {
        UltimateBarXKt.statusBar(this, TransparentLightBarConfig.INSTANCE);
        UltimateBarXKt.navigationBar(this, TransparentLightBarConfigAlt.INSTANCE);
        Intent intent = getIntent();
        type = intent != null ? intent.getStringExtra("type_class") : null;
        // Only the exact value "setting_activity" hides the title, content, phone and more-options
        // texts. Any other value, including null, takes the login branch.
        if (Objects.equals(type, "setting_activity")) {
            ViewVisibility.setVisible((TextView) findViewById(R.id.tvTitle), false);
            ViewVisibility.setVisible((TextView) findViewById(R.id.tvContent), false);
            ViewVisibility.setVisible((TextView) findViewById(R.id.tvPhone), false);
            ViewVisibility.setVisible((TextView) findViewById(R.id.tvMore), false);
        } else {
            // With an 11-digit number such as 12345678901, replaceRange(3, 7) keeps the first
            // three and last four digits, giving 123****8901. Numbers shorter than four characters
            // are shown unchanged.
            String phone = SessionKt.getPhone();
            // Mask the middle digits of the phone number
            ((TextView) findViewById(R.id.tvPhone)).setText(phone.length() >= 4
                    ? StringsKt.replaceRange(phone, 3, phone.length() - 4, "****").toString() : phone);
            ((TextView) findViewById(R.id.tvFingerPrint)).setText("点击进行指纹登录");
        }
        // Runs the support check before the view model below exists, so anything triggered
        // synchronously here cannot use viewModel yet.
        initFingerprintView();
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(LoginViewModel.class);
        // Logging in goes on through the start-up ad, which the login callbacks read from here.
        if (!Objects.equals(type, "setting_activity")) {
            viewModel.queryAdvertising(() -> Unit.INSTANCE);
        }
        ViewUtilsKt.setClickListener((ImageView) findViewById(R.id.ivFingerPrint), new FingerprintLoginTryClick(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvFingerPrint), new FingerprintLoginTextClick(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvMore), new MoreOptionsClick(this));
    }

    /**
     * Offers the fingerprint check as soon as the screen opens; the icon and its text run it again.
     */
    private void initFingerprintView() {
        checkFingerprintSupport();
    }

    /**
     * The fingerprint start is chosen by device brand. Any exception it throws becomes a toast
     * asking the user to enroll a fingerprint in settings.
     */
    public final void startFingerprint() {
        String brand = Build.BRAND;
        try {
            PhoneInfoCheck.getInstance(this, brand).startFingerprint();
        } catch (Exception e) {
            ViewUtilsKt.showToast("请前往设置界面，录入指纹");
        }
    }

    public final void checkFingerprintSupport() {
        // API 23 is where the platform fingerprint API starts. Older devices get a toast and have
        // the saved fingerprint option switched off.
        if (Build.VERSION.SDK_INT >= 23) {
            FingerManager.SupportResult checkSupport = FingerManager.checkSupport(this);
            // A null result does nothing: no toast, no dialog.
            if (checkSupport != null) {
                switch (checkSupport) {
                    case DEVICE_UNSUPPORTED:
                        ViewUtilsKt.showToast("您的设备不支持指纹");
                        return;
                    case SUPPORT_WITHOUT_KEYGUARD:
                        ViewUtilsKt.showToast("您还未录屏幕锁保护");
                        return;
                    case SUPPORT_WITHOUT_DATA:
                        // Hardware and lock screen are present but no fingerprint is enrolled, so
                        // a dialog offers to enroll one now.
                        showTipDialog("您还未录入指纹信息，是否现在录入?");
                        return;
                    case SUPPORT: {
                        // Builds the prompt with title, description and cancel text, then starts
                        // listening. Success, failure and cancel are reported to
                        // FingerprintCallback. The case has no break, but the default branch it
                        // falls into is empty.
                        FingerManager.build().setApplication(getApplication())
                                .setTitle("指纹验证")
                                .setDes("请按下指纹")
                                .setNegativeText("取消")
                                .setFingerCallback(new FingerprintCallback(this))
                                .create()
                                .startListener(this);
                    }
                    default: {
                    }
                }
            }
        } else {
            ViewUtilsKt.showToast("你的设备暂不支持指纹登录");
            SessionKt.saveFingerprintEnabled(false);
        }
    }

    public final void showTipDialog(String content) {
        CommonTipDialog dialog = new CommonTipDialog(this);
        // Two-button variant; the button clicks are handled by FingerprintDialogListener.
        dialog.setSingleButton(false);
        dialog.setContentText(content);
        dialog.setOnDialogButtonsClickListener(new FingerprintDialogListener(this));
        dialog.show();
    }

    public final void showSetupDialog() {
        // Kotlin default-argument constructor: mask 4 leaves the third argument at its default
        BottomDialog dialog = new BottomDialog(this,
                R.layout.dialog_fingerprint_login, 0, 4, null);
        // The binder receives this activity and sets up the contents of the
        // dialog_fingerprint_login layout.
        dialog.withCallback(new FingerprintDialogBinder(this));
        dialog.show();
    }
}
