package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalTransferNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public TerminalTransferNavigator(TerminalManagementActivity ac) {
        super(1);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o) {
        this.openTransfer((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked TextView is unused. internalStartActivity gets the activity, TerminalTransferActivity and an
     * empty pair array, so no key-value pairs are passed along.
     */
    public final void openTransfer(TextView view) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, TerminalTransferActivity.class, new Pair[0]);
    }
}
