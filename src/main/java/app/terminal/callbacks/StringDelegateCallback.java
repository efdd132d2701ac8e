package app.terminal.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringDelegateCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public StringDelegateCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void forwardString(String str) {
        this.callback.invoke(str);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        forwardString((String) obj);
        return Unit.INSTANCE;
    }
}
