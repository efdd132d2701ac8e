/*
 * Routes a selected policy index to one of two handlers on the terminal selection screen, chosen
 * by the session role. Business-role sessions go to the salesman handler and all others go to the
 * regular one. The index is passed through unchanged.
 */
package app.terminal.callbacks;

import app.util.SessionKt;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalSelectIndexCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalSelectActivity owner;

    public TerminalSelectIndexCallback(TerminalSelectActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(int i) {
        if (SessionKt.isBusinessRole()) {
            this.owner.onSalesmanPolicySelected(i);
        } else {
            this.owner.onPolicySelected(i);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
