/*
 * Click handler for the activities filter on the terminal list screen. invoke casts the clicked
 * view to TextView and passes it to onClick, which needs that view to hide the keyboard before the
 * activity opens its dialog.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 点击时显示活动选择框 */
public final class ActivitiesClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public ActivitiesClickListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * Hides the keyboard first, then opens the activities dialog regardless of role.
     */
    public final void onClick(TextView it) {
        KeyboardUtils.hideKeyboard(it);
        activity.showActivitiesDialog();
    }
}
