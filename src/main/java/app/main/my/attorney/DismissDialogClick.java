package app.main.my.attorney;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the dialog given at construction when the text view is clicked.
 */
public final class DismissDialogClick extends Lambda implements Function1 {
    public final Dialog dialog;

    public DismissDialogClick(Dialog dialog) { super(1); this.dialog = dialog; }

    @Override
    public Object invoke(Object textView) { dismissDialog((TextView) textView); return Unit.INSTANCE; }

    public final void dismissDialog(TextView it) {
        // A null view throws here, before dismiss is reached.
        Intrinsics.checkParameterIsNotNull(it, "it");
        dialog.dismiss();
    }
}
