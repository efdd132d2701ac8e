/*
 * Handles the gallery choice in the bottom dialog that Auth4DialogBinder shows. An image pick
 * starts from outer.outer with request code 0, and its result goes to a new AuthUriHandler built
 * around this click; only then is the dialog dismissed.
 */
package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Auth4GalleryPickClick extends Lambda implements Function1 {
    public final Auth4DialogBinder outer;
    public final BottomDialog dialog;

    public Auth4GalleryPickClick(Auth4DialogBinder outer, BottomDialog dialog) {
        super(1);
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        PhotoHelper.INSTANCE.pickImageForResult(this.outer.outer, 0, new AuthUriHandler(this));
        this.dialog.dismiss();
    }

    public Object invoke(Object obj) {
        this.onClick((TextView)obj);
        return Unit.INSTANCE;
    }
}
