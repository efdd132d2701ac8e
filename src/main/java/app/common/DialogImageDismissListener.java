/*
 * Function1 callback for an image-view click that only dismisses the captured Dialog. The clicked
 * view is null-checked but otherwise unused.
 */
package app.common;

import android.app.Dialog;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogImageDismissListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Dialog dialog;

    public DialogImageDismissListener(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void onClick(ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
    }


    @Override
    public Unit invoke(Object o) {
        // Any argument that is not an ImageView fails this cast with ClassCastException before the
        // dialog is touched.
        onClick((ImageView) o);
        return Unit.INSTANCE;
    }
}
