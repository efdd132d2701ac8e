package app.common;

import android.app.Dialog;
import android.widget.ImageView;

import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;

/**
 * invoke casts its argument to ImageView; any other type throws ClassCastException.
 */
public final class DialogImageDismissListener extends Lambda implements Function1 {
    public final Dialog dialog;

    public DialogImageDismissListener(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; the view itself is not used.
     */
    public final void onClick(ImageView it) {
        Intrinsics.i(it, "it");
        this.dialog.dismiss();
    }


    @Override
    public Object invoke(Object o) {
        onClick((ImageView) o);
        return Unit.INSTANCE;
    }
}
