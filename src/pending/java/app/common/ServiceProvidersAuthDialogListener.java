package app.common;

import android.app.Dialog;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.ServiceProvidersAuthActivity;

import h.Pair;
import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;
import n.b.a.a.AnkoInternals;

/**
 * Same flow as ServiceProvidersAuthListener, but reads activity from an ImageTextDialogBinder.
 */
public final class ServiceProvidersAuthDialogListener extends Lambda implements Function1 {
    public final ImageTextDialogBinder binder;
    public final Dialog dialog;

    public ServiceProvidersAuthDialogListener(ImageTextDialogBinder imageTextDialogBinder, Dialog dialog) {
        super(1);
        this.binder = imageTextDialogBinder;
        this.dialog = dialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.i(it, "it");
        // Dismisses first, then calls AnkoInternals.b with an empty Pair array.
        this.dialog.dismiss();
        AnkoInternals.b(this.binder.activity, ServiceProvidersAuthActivity.class, new Pair[0]);
    }


    @Override
    public Object invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
