/*
 * Forwards a chosen bank name string to bankCardRecognitionFor on the Auth2Activity reached
 * through the wrapped AuthUriCallback.
 */
package app.auth.card;

import com.dalbero.zhy.ui.auth.Auth2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 开户行 */
public final class BankNameCallback extends Lambda implements Function1 {
    public final AuthUriCallback uriCallback;

    @Override
    public Object invoke(Object str) {
        onBankNameSelected((String) str);
        return Unit.INSTANCE;
    }

    public BankNameCallback(AuthUriCallback authUriCallback) {
        super(1);
        this.uriCallback = authUriCallback;
    }

    public final void onBankNameSelected(String str) {
        // Three outer hops from the uri callback lead to the activity; the string is passed on
        // unchanged.
        Auth2Activity.bankCardRecognitionFor(this.uriCallback.outer.outer.outer, str);
    }
}
