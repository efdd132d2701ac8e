/*
 * Click action that closes the dialog given to its constructor; the clicked TextView passed to
 * invoke is cast and then ignored, and Unit.INSTANCE is returned as the function result.
 */
package app.team.listener;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [DismissDialogAction] 关闭对话框。
 */
public final class DismissDialogAction extends Lambda implements Function1 {
    public final Dialog dialog;

    @Override
    public Object invoke(Object o) {
        onDismissClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onDismissClick(TextView it) {
        dialog.dismiss();
    }

    public DismissDialogAction(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
