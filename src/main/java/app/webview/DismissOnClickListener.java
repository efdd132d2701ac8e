/*
 * Kotlin-style one-argument function that does nothing but dismiss the BottomDialog it was built
 * with, used as an option's click action.
 */
package app.webview;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * <pre>
 *     desc  :   Click listener that dismisses the dialog
 * </pre>
 */
public final class DismissOnClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onClick(TextView it) {
        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object view) {
        // The argument must be a TextView; any other type throws ClassCastException before the
        // dialog is dismissed.
        this.onClick((TextView) view);
        return Unit.INSTANCE;
    }

    public DismissOnClickListener(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final BottomDialog dialog;
}
