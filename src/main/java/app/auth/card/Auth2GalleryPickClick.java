/*
 * Handles the gallery choice in the bottom dialog that Auth2DialogBinder shows. The dialog closes
 * first, then an image pick starts from outer.outer with request code 3, and the picked image goes
 * to a new AuthUriCallback built around this click.
 */
package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Auth2GalleryPickClick extends Lambda implements Function1 {
    public final Auth2DialogBinder outer;
    public final BottomDialog dialog;

    public Auth2GalleryPickClick(Auth2DialogBinder outer, BottomDialog dialog) {
        super(1);
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        this.dialog.dismiss();
        PhotoHelper.INSTANCE.pickImageForResult(this.outer.outer, 3, new AuthUriCallback(this));
    }

    /**
     * Function1 entry point: the argument must be a TextView, or the cast throws
     * ClassCastException.
     */
    public Object invoke(Object obj) {
        this.onClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
