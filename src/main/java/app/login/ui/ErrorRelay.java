/*
 * Wraps a caller's error callback so that an ErrorMessage reaching invoke goes unchanged to
 * $onError; LoginViewModel.refreshToken uses it for its failure path.
 */
package app.login.ui;

import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorRelay extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    /**
     * The onError callback given to refreshToken, invoked with each error this wrapper receives.
     */
    public final Function1 $onError;

    public ErrorRelay(Function1 onError) {
        super(1);
        this.$onError = onError;
    }

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        onError(errorMessage);
        return Unit.INSTANCE;
    }

    public final void onError(ErrorMessage errorMessage) {
        this.$onError.invoke(errorMessage);
    }
}
