/*
 * Runs as the one-argument callback that SubmitBankAuth hands to the auth view model. When
 * invoked, it opens Auth3Activity from the same Auth2Activity and carries the current auth type
 * forward.
 */
package app.auth.card;

import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.auth.Auth2Activity;
import com.dalbero.zhy.ui.auth.Auth3Activity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/** 认证结果回调 */
public final class AuthResultCallback extends Lambda implements Function1 {
    /**
     * The owning submit handler; its activity is the screen used to start the next step.
     */
    public final SubmitBankAuth submit;

    @Override
    public Object invoke(Object loginExpandInfoBean) {
        navigateToAuth3((LoginExpandInfoBean) loginExpandInfoBean);
        return Unit.INSTANCE;
    }

    public AuthResultCallback(SubmitBankAuth submitBankAuth) {
        super(1);
        this.submit = submitBankAuth;
    }

    /**
     * The received bean is not read; only the activity's auth type goes into the extras. Request
     * code 2313 matches the one AuthSubmitClick uses.
     */
    public final void navigateToAuth3(LoginExpandInfoBean loginExpandInfoBean) {
        Auth2Activity auth2Activity = this.submit.activity;
        Pair[] pair = new Pair[]{TuplesKt.to("auth_type", Auth2Activity.getAuthType(auth2Activity))};
        AnkoInternals.internalStartActivityForResult(
                auth2Activity, Auth3Activity.class,
                2313, pair);
    }
}
