/*
 * Image-button counterpart of the fingerprint text link: it runs the same support check on tap. On
 * failure it shows the same password-login toast and turns the saved fingerprint flag off.
 */
package app.main.my.attorney;

import android.widget.ImageView;

import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;

import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FingerprintLoginTryClick extends Lambda implements Function1 {
    public final FingerprintAuthenticateActivity activity;

    public FingerprintLoginTryClick(FingerprintAuthenticateActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object imageView) { tryFingerprintLogin((ImageView) imageView); return Unit.INSTANCE; }

    public final void tryFingerprintLogin(ImageView view) {
        try {
            FingerprintAuthenticateActivity.callCheckFingerprintSupport(activity);
        } catch (Exception e) {
            ViewUtilsKt.showToast("你的手机暂时不支持指纹登录，请使用密码登录");
            SessionKt.saveFingerprintEnabled(false);
        }
    }
}
