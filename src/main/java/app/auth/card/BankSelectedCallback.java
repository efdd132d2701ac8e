/*
 * Passes a selected bank string straight to bankCardRecognitionFor on the held Auth2Activity. This
 * is the same call BankNameCallback makes through its nested outer chain.
 */
package app.auth.card;

import com.dalbero.zhy.ui.auth.Auth2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 选择开户行回调 */
public final class BankSelectedCallback extends Lambda implements Function1 {
    public final Auth2Activity activity;

    @Override
    public Object invoke(Object str) {
        onBankSelected((String) str);
        return Unit.INSTANCE;
    }

    public BankSelectedCallback(Auth2Activity auth2Activity) {
        super(1);
        this.activity = auth2Activity;
    }

    public final void onBankSelected(String str) {
        Auth2Activity.bankCardRecognitionFor(activity, str);
    }
}
