/*
 * When invoked, runs ID-card recognition for the object four outer links up from the
 * AuthUriCallback2 it was built with, and returns Unit.
 */
package app.auth.card;

import com.dalbero.zhy.ui.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthIdCardRecognitionAction extends Lambda implements Function0 {
    public final AuthUriCallback2 outer;

    public AuthIdCardRecognitionAction(AuthUriCallback2 outer) {
        super(0);
        this.outer = outer;
    }

    public Object invoke() {
        recognizeIdCard();
        return Unit.INSTANCE;
    }

    public final void recognizeIdCard() {
        AuthActivity.invokeIdCardRecognition(this.outer.outer.outer.outer);
    }
}
