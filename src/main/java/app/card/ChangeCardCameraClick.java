/*
 * Click handler for a text option in a bottom dialog: it closes the dialog, then launches the bank
 * card camera screen for a result from the activity held by the given binder. The result comes
 * back to that activity under request code 257.
 */
package app.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import com.talnevel.camera.BankCardCameraActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ChangeCardCameraClick extends Lambda implements Function1 {
    public final ChangeCardDialogBinder binder;
    public final BottomDialog dialog;

    public ChangeCardCameraClick(ChangeCardDialogBinder changeCardDialogBinder, BottomDialog bottomDialog) {
        super(1);
        this.binder = changeCardDialogBinder;
        this.dialog = bottomDialog;
    }

    public Object invoke(Object obj) {
        // The cast assumes the caller passes a TextView; any other type throws ClassCastException
        // before the dialog is touched.
        onCameraClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onCameraClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        this.dialog.dismiss();
        AnkoInternals.internalStartActivityForResult(this.binder.activity, BankCardCameraActivity.class, 257, new Pair[0]);
    }
}
