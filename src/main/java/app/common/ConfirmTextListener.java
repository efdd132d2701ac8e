/*
 * Click callback for a text view inside a bottom dialog. It dismisses the dialog and, when the
 * binder's content has visible text, hands the binder's activity and that content to
 * IntentHelper.dialNumber.
 */
package app.common;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.IntentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConfirmTextListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ConfirmDialogBinder binder;
    public final BottomDialog dialog;

    public ConfirmTextListener(ConfirmDialogBinder confirmDialogBinder, BottomDialog bottomDialog) {
        super(1);
        this.binder = confirmDialogBinder;
        this.dialog = bottomDialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        CharSequence charSequence = this.binder.content;
        // isBlank starts true and is cleared only when content is non-null and holds a
        // non-whitespace character. Null, empty or whitespace-only content therefore closes the
        // dialog without dialing.
        boolean isBlank = true;
        if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
            isBlank = false;
        }
        if (!isBlank) {
            IntentHelper.dialNumber(this.binder.activity, this.binder.content);
        }
    }

    @Override
    public Unit invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
