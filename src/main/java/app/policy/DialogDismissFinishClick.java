/*
 * Click action for a dialog button built by AllocationDialogBinder: it dismisses the dialog and
 * then finishes the binder's activity. invoke adapts it to the one-argument function form.
 */
package app.policy;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissFinishClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllocationDialogBinder binder;
    public final Dialog dialog;

    public DialogDismissFinishClick(AllocationDialogBinder binder, Dialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object o) {
        dismissAndFinish((TextView) o);
        return Unit.INSTANCE;
    }

    public final void dismissAndFinish(TextView it) {
        // A null clicked view throws here, so the dialog is neither dismissed nor the activity
        // finished in that case.
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        binder.getActivity().finish();
    }
}
