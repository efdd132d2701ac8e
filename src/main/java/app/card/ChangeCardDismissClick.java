/*
 * Click handler that only closes the given bottom dialog; a null clicked view throws before the
 * dismissal, and a non-null one is otherwise ignored.
 */
package app.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardDismissClick extends Lambda implements Function1 {
    public final BottomDialog dialog;

    public ChangeCardDismissClick(BottomDialog bottomDialog) {
        super(1);
        this.dialog = bottomDialog;
    }

    /**
     * Returns Unit so Kotlin callers see a function with no result.
     */
    public Object invoke(Object obj) {
        onDismissClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onDismissClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        this.dialog.dismiss();
    }
}
