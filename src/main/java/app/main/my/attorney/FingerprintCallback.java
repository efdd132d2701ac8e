/*
 * Receives results from the fingerprint library for FingerprintAuthenticateActivity. onChange
 * refreshes the stored finger data and rechecks support, turning fingerprint login off if the
 * check throws. onSucceed either returns RESULT_OK to the settings screen or, on the login path,
 * exchanges the saved refresh token through the view model. For that exchange it gives this
 * instance to the success and failure callbacks so they can reach the activity. A failed read only
 * shows a toast, and a cancel does nothing.
 */
package app.main.my.attorney;

import android.app.Activity;

import com.dalbero.zhy.bean.RefreshTokenRequest;
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;
import com.xs.template.base.UenBaseActivity;
import com.zhy.finderprint.FingerManager;
import com.zhy.finderprint.callback.SimpleFingerCallback;

import app.common.log.Logger;
import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintCallback extends SimpleFingerCallback {
    public final FingerprintAuthenticateActivity activity;

    public FingerprintCallback(FingerprintAuthenticateActivity activity) { super(); this.activity = activity; }

    @Override
    public void onChange() {
        // The finger data is updated first so that the support check below works on the current
        // data.
        FingerManager.updateFingerData(activity);
        try {
            FingerprintAuthenticateActivity.callCheckFingerprintSupport(activity);
        } catch (Exception e) {
            ViewUtilsKt.showToast("你的手机暂时不支持指纹登录"); // fingerprint not supported
            // Any exception from the check clears the saved fingerprint flag, so the feature stays
            // off until it is enabled again.
            SessionKt.saveFingerprintEnabled(false);
        }
    }

    @Override
    public void onSucceed() {
        // A type of setting_activity means the screen only verifies the fingerprint for settings,
        // so success is reported with setResult instead of a login.
        if (Intrinsics.areEqual((Object) FingerprintAuthenticateActivity.getType(activity), "setting_activity")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            String refreshToken = SessionKt.getRefreshToken();
            // Only a masked placeholder is logged, never the token value.
            Logger.debug(UenBaseActivity.Companion.getTAG(), "refreshToken = ***");
            FingerprintAuthenticateActivity.getViewModel(activity).refreshToken(new RefreshTokenRequest(refreshToken), new FingerprintLoginSuccessCallback(this), new FingerprintLoginFailureCallback(this));
        }
    }

    @Override
    public void onFailed() {
        ViewUtilsKt.showToast("指纹无法识别"); // fingerprint not recognized
    }

    @Override
    public void onCancel() { /* no-op */ }
}
