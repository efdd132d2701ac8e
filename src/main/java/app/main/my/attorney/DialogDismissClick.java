/*
 * Click handler whose only effect is to dismiss the given BottomDialog. The clicked TextView is
 * checked for null and otherwise ignored.
 */
package app.main.my.attorney;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissClick extends Lambda implements Function1 {
    public final BottomDialog tipDialog;

    /**
     * The dialog is fixed at construction, so each dialog needs its own handler instance.
     */
    public DialogDismissClick(BottomDialog tipDialog) { super(1); this.tipDialog = tipDialog; }

    @Override
    public Object invoke(Object textView) { dismissDialog((TextView) textView); return Unit.INSTANCE; }

    public final void dismissDialog(TextView it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        tipDialog.dismiss();
    }
}
