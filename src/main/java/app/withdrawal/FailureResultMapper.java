/*
 * Turns an ErrorMessage into a failed CustomResultBean whose title is "受理失败" and whose detail is
 * the error's content, then hands it to the callback.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.CustomResultBean;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureResultMapper extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final Function1 callback;

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        forwardFailure(errorMessage);
        return Unit.INSTANCE;
    }

    public final void forwardFailure(ErrorMessage errorMessage) {
        // A null error still produces a failure result, just with a null detail.
        this.callback.invoke(new CustomResultBean(false, "受理失败", errorMessage != null ? errorMessage.getContent() : null));
    }

    public FailureResultMapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
