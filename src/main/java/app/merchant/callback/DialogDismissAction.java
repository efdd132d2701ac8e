/*
 * Click callback that dismisses the dialog it was given whenever the text view it is attached to
 * is clicked.
 */
package app.merchant.callback;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Dialog dialog;

    @Override
    public Unit invoke(Object obj) {
        dismissDialog((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(TextView it) {
        // Throws if the clicked view is null, before the dialog is touched, and the view is not
        // used otherwise.
        Intrinsics.checkNotNullParameter(it, "");
        this.dialog.dismiss();
    }

    public DialogDismissAction(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
