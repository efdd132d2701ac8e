/*
 * Click handler for a bottom-dialog button on the terminal select screen. invoke casts the clicked
 * view to TextView and runs onClick. onClick calls submitAllPolicyDeposit on the activity when its
 * activity list has items, then dismisses the dialog held in the field.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 弹窗按钮的点击回调：活动列表不为空时交给页面处理，然后关闭弹窗
public final class SubmitDepositClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SelectGridBinder binder;

    public final BottomDialog dialog;

    public SubmitDepositClick(SelectGridBinder binder, BottomDialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object o) {
        onClick(((TextView)o));
        return Unit.INSTANCE;
    }

    /**
     * applyActivityItems runs only when the activity list has items. The dialog is dismissed
     * either way, so with an empty list the click just closes it.
     */
    public final void onClick(TextView it) {
        // The list is read at click time, not when the handler was built, so items added while the
        // dialog was open count.
        if (!binder.getActivity().getActivityList().isEmpty()) {
            binder.getActivity().submitAllPolicyDeposit();
        }
        dialog.dismiss();
    }
}
