package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalCallbackNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public TerminalCallbackNavigator(TerminalManagementActivity ac) {
        super(1);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o) {
        this.openCallback((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked TextView is unused. internalStartActivity gets the activity, TerminalCallbackActivity and an
     * empty pair array, so no key-value pairs are passed along.
     */
    public final void openCallback(TextView view) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, TerminalCallbackActivity.class, new Pair[0]);
    }
}
