/*
 * Toggle handler bound to TerminalManagementActivity. It opens one of two policy dialogs through
 * the activity's static helpers showSalesmanPoliciesDialogOf and showPoliciesDialogOf. The role is
 * read from SessionKt.isBusinessRole on every click, so a role change between clicks takes effect
 * on the next one.
 */
package app.terminal.callbacks;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import app.util.SessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the policy toggle; the clicked view itself is never used.
 */
public final class PoliciesClickCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public final void onToggleClick(RoundTextView roundTextView) {
        // Business role users get the salesman policy dialog, and all others get the general one.
        if (SessionKt.isBusinessRole()) {
            TerminalManagementActivity.showSalesmanPoliciesDialogOf(this.activity);
        } else {
            TerminalManagementActivity.showPoliciesDialogOf(this.activity);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        // The cast to RoundTextView still runs, so a different view type throws ClassCastException
        // even though the view is then ignored.
        onToggleClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public PoliciesClickCallback(TerminalManagementActivity terminalManagementActivity) {
        super(1);
        this.activity = terminalManagementActivity;
    }
}
