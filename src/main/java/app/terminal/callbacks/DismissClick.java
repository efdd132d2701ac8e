/*
 * Wraps a bottom dialog in a one-argument Kotlin click callback; the clicked view is cast to
 * TextView but not otherwise used.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 点击回调：关闭弹窗
public final class DismissClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BottomDialog dialog;

    public DismissClick(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void onClick(TextView it) {
        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object p1) {
        // A non-TextView argument throws ClassCastException before the dialog is dismissed.
        this.onClick((TextView)p1);
        return Unit.INSTANCE;
    }
}
