/*
 * Click handler that closes the held dialog when its TextView is tapped; the view is used only for
 * the cast in invoke.
 */
package app.policy;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogClick extends Lambda implements Function1 {
    public final Dialog dialog;

    public final void onClick(TextView it) {
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        onClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public DismissDialogClick(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
