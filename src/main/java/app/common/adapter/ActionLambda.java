/*
 * Adapts a no-argument action into a one-argument function over a TextView: invoke casts its
 * argument to TextView, runs the stored action without using that view, and returns Unit.
 */
package app.common.adapter;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function1 {
    public final Function0 action;

    public ActionLambda(Function0 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        invokeAction((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void invokeAction(TextView textView) {
        this.action.invoke();
    }
}
