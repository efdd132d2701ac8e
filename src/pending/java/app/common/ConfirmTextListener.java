package app.common;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.IntentHelper;
import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;
import h.k.StringsKt;

/**
 * invoke casts its argument to TextView; any other type throws ClassCastException.
 */
public final class ConfirmTextListener extends Lambda implements Function1 {
    public final ConfirmDialogBinder binder;
    public final BottomDialog dialog;

    public ConfirmTextListener(ConfirmDialogBinder confirmDialogBinder, BottomDialog bottomDialog) {
        super(1);
        this.binder = confirmDialogBinder;
        this.dialog = bottomDialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.i(it, "it");
        // The dialog is dismissed even when no number is dialed.
        this.dialog.dismiss();
        CharSequence charSequence = this.binder.content;
        boolean isBlank = true;
        // Dialing is skipped when content is null or when StringsKt.u returns true for it.
        if (!(charSequence == null || StringsKt.u(charSequence))) {
            isBlank = false;
        }
        if (!isBlank) {
            IntentHelper.dialNumber(this.binder.activity, this.binder.content);
        }
    }

    @Override
    public Object invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
