/*
 * Forwards an ErrorMessage from a profit detail request, unchanged, to the stored onError function
 * and returns Unit. Any argument that is not an ErrorMessage or null fails at the cast in invoke.
 */
package app.performance.details;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfitDetailErrorCallback extends Lambda implements Function1 {
    public final Function1 $onError;

    public ProfitDetailErrorCallback(Function1 onError) {
        super(1);
        this.$onError = onError;
    }

    public final void onProfitDetailError(ErrorMessage error) {
        this.$onError.invoke(error);
    }

    @Override
    public Object invoke(Object obj) {
        onProfitDetailError((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
