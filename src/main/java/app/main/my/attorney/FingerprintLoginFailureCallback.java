/*
 * Error callback for the refresh-token request started in FingerprintCallback.onSucceed. When the
 * token exchange fails, the error message is ignored. The user is sent to AdActivity with
 * class_type class_login and the current advertising value, and the fingerprint screen is then
 * finished.
 */
package app.main.my.attorney;

import com.dalbero.zhy.ui.advertising.AdActivity;
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FingerprintLoginFailureCallback extends Lambda implements Function1 {
    public final FingerprintCallback callback;

    public FingerprintLoginFailureCallback(FingerprintCallback callback) { super(1); this.callback = callback; }

    @Override
    public Object invoke(Object errorMessage) { onLoginError((ErrorMessage) errorMessage); return Unit.INSTANCE; }

    public final void onLoginError(ErrorMessage errorMessage) {
        // The activity is reached through the FingerprintCallback that issued the request, since
        // this callback holds no activity of its own.
        AnkoInternals.internalStartActivity(callback.activity, AdActivity.class, new Pair[]{
                TuplesKt.to("class_type", "class_login"),
                TuplesKt.to("data", FingerprintAuthenticateActivity.getViewModel(callback.activity).getAdvertising().getValue())
        });
        callback.activity.finish();
    }
}
