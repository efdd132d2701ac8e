package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalListNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public TerminalListNavigator(TerminalManagementActivity ac) {
        super(1);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o) {
        this.openTerminalList((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked TextView is unused. internalStartActivity gets the activity, TerminalListActivity and an empty
     * pair array, so no key-value pairs are passed.
     */
    public final void openTerminalList(TextView view) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, TerminalListActivity.class, new Pair[0]);
    }
}
