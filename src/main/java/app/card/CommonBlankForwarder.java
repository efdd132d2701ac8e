/*
 * Adapts a no-argument callback to a Function1 over CommonBlankRequest: the request value is
 * ignored and onAction is invoked, so a caller can react to the response without reading it.
 */
package app.card;

import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommonBlankForwarder extends Lambda<Unit> implements Function1<CommonBlankRequest, Unit> {
    public final Function0 onAction;

    @Override
    public Unit invoke(CommonBlankRequest it) {
        forwardBlank(it);
        return Unit.INSTANCE;
    }

    public final void forwardBlank(CommonBlankRequest it) {
        this.onAction.invoke();
    }

    public CommonBlankForwarder(Function0 onAction) {
        super(1);
        this.onAction = onAction;
    }
}
