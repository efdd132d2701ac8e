/*
 * Click handler for the policy filter on the terminal list screen. invoke casts the clicked view
 * to TextView, and onClick picks which policy dialog the activity shows.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import app.util.SessionKt;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 点击时按角色显示政策选择框 */
public final class PoliciesClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public PoliciesClickListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The keyboard is hidden before any dialog opens. Business-role sessions get the salesman
     * policy dialog; all others get the general policy dialog.
     */
    public final void onClick(TextView it) {
        KeyboardUtils.hideKeyboard(it);
        // The role is read from saved settings on each click, so it is the value saveRole stored
        // when the user taps, and only the exact value "BUSINESS" counts.
        if (SessionKt.isBusinessRole()) {
            activity.showSalesmanPoliciesDialog();
        } else {
            activity.showPoliciesDialog();
        }
    }
}
