package app.terminal.callbacks;

import app.util.SessionKt;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalSelectIndexCallback extends Lambda implements Function1 {
    public final TerminalSelectActivity owner;

    public TerminalSelectIndexCallback(TerminalSelectActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(int i) {
        if (SessionKt.isBusinessRole()) {
            TerminalSelectActivity.selectBusinessPolicy(this.owner, i);
        } else {
            TerminalSelectActivity.selectPolicy(this.owner, i);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
