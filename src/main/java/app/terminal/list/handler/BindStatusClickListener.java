/*
 * Click callback for the bind-status view that hides the soft keyboard for the clicked TextView
 * and then asks the activity to show its bind-status selection dialog.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 点击时显示绑定状态选择框 */
public final class BindStatusClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public BindStatusClickListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // The argument must be a TextView, or the cast fails.
        onClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView it) {
        KeyboardUtils.hideKeyboard(it);
        activity.showBindStatusDialog();
    }
}
