/*
 * Success callback for the refresh-token request started in FingerprintCallback.onSucceed. The
 * returned LoginResultBean is not read here. The handler starts AdActivity with class_type
 * class_main, unlike the class_login used on failure, and passes the current advertising value. It
 * then finishes the fingerprint screen.
 */
package app.main.my.attorney;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.ui.advertising.AdActivity;
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FingerprintLoginSuccessCallback extends Lambda implements Function1 {
    public final FingerprintCallback callback;

    public FingerprintLoginSuccessCallback(FingerprintCallback callback) { super(1); this.callback = callback; }

    @Override
    public Object invoke(Object loginResultBean) { onLoginSuccess((LoginResultBean) loginResultBean); return Unit.INSTANCE; }

    public final void onLoginSuccess(LoginResultBean loginResultBean) {
        AnkoInternals.internalStartActivity(callback.activity, AdActivity.class, new Pair[]{
                TuplesKt.to("class_type", "class_main"),
                TuplesKt.to("data", FingerprintAuthenticateActivity.getViewModel(callback.activity).getAdvertising().getValue())
        });
        // Finishing keeps the fingerprint screen out of the back stack once the login has gone
        // through.
        callback.activity.finish();
    }
}
