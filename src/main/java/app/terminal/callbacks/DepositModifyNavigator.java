/*
 * Handles a click on the terminal management screen. invoke casts its argument to a TextView, then
 * openModifyDeposit uses Anko to start TerminalSelectActivity with one extra, terminal_select_type
 * set to terminal_modify_deposit.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositModifyNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public DepositModifyNavigator(TerminalManagementActivity ac) {
        super(1);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o) {
        this.openModifyDeposit((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked view is never read, and the held activity serves as the launch context.
     * TerminalSelectActivity is opened the same way by the rate-modify navigator, and the extra's
     * value is the only thing that tells this launch apart from that one.
     */
    public final void openModifyDeposit(TextView view) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                activity,
                TerminalSelectActivity.class,
                new Pair[]{
                        TuplesKt.to("terminal_select_type", "terminal_modify_deposit")
                }
        );
    }
}
