/*
 * A cancel button handler for a bottom dialog. The click only dismisses the dialog, and the tapped
 * TextView is checked for null but otherwise unused.
 */
package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogClick extends Lambda implements Function1 {
    public final BottomDialog dialog;

    public CancelDialogClick(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * A null view throws before the dismiss.
     */
    public void onClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        this.dialog.dismiss();
    }

    /**
     * This is the Function1 entry point. It casts to TextView and returns Unit.
     */
    public Object invoke(Object obj) {
        this.onClick((TextView)obj);
        return Unit.INSTANCE;
    }
}
