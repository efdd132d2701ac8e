/*
 * Click handler bound to TerminalSelectActivity. invoke casts its argument to TextView and calls
 * onClick. onClick checks SessionKt.isBusinessRole on every click and chooses between
 * showSalesmanPolicies and showPoliciesDialog.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import app.common.utils.KeyboardUtils;
import app.util.SessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * All-policies button handler. It hides the keyboard, then opens the policies dialog suited to the
 * current role.
 */
public final class PoliciesClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TerminalSelectActivity activity;

    public PoliciesClick(TerminalSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // The cast runs before the keyboard is hidden, so a non-TextView argument fails before
        // anything is shown.
        onClick(((TextView)o));
        return Unit.INSTANCE;
    }

    public final void onClick(TextView it) {
        KeyboardUtils.hideKeyboard(it);
        // 按当前角色选择不同的查询方式
        if (SessionKt.isBusinessRole()) {
            this.activity.showSalesmanPolicies();
        } else {
            this.activity.showPoliciesDialog();
        }
    }
}
