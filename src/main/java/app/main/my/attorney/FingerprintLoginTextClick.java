/*
 * Text-link handler on the fingerprint screen that runs the fingerprint support check again. If
 * the check throws, a toast tells the user to log in with the password instead. The saved
 * fingerprint-enabled flag is then cleared, so the option stays off afterwards.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;

import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FingerprintLoginTextClick extends Lambda implements Function1 {
    public final FingerprintAuthenticateActivity activity;

    public FingerprintLoginTextClick(FingerprintAuthenticateActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object textView) { tryFingerprintLogin((TextView) textView); return Unit.INSTANCE; }

    public final void tryFingerprintLogin(TextView view) {
        try {
            FingerprintAuthenticateActivity.callCheckFingerprintSupport(activity);
        } catch (Exception e) {
            ViewUtilsKt.showToast("你的手机暂时不支持指纹登录，请使用密码登录");
            SessionKt.saveFingerprintEnabled(false);
        }
    }
}
