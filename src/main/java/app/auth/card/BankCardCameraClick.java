/*
 * The camera option in the second authentication screen's bottom dialog. It closes the dialog and
 * then opens the bank card camera screen for a result.
 */
package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import com.talnevel.camera.BankCardCameraActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class BankCardCameraClick extends Lambda implements Function1 {
    /**
     * The dialog binder. Its own outer field is the activity that launches the camera and receives
     * the result.
     */
    public final Auth2DialogBinder outer;
    public final BottomDialog dialog;

    public BankCardCameraClick(Auth2DialogBinder outer, BottomDialog dialog) {
        super(1);
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        this.dialog.dismiss();
        // The camera screen is started with request code 257 and no extras, so the result handler
        // must match 257.
        AnkoInternals.internalStartActivityForResult(this.outer.outer, BankCardCameraActivity.class, 257, new Pair[0]);
    }

    public Object invoke(Object obj) {
        this.onClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
