/*
 * Failure callback for the SMS code request: it ignores the ErrorMessage and calls resetCountDown
 * on the stored view model.
 */
package app.login.ui;

import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetCountDownOnError extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final LoginViewModel this$0;

    public ResetCountDownOnError(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        onError(errorMessage);
        return Unit.INSTANCE;
    }

    public final void onError(ErrorMessage errorMessage) {
        // The reset cancels the timer, sets the count to 0 and sets countDownTarget to -1, so a
        // retry can start a new countdown.
        this.this$0.resetCountDown();
    }
}
