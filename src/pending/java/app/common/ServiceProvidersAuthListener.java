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
 * invoke casts its argument to TextView; any other type throws ClassCastException.
 */
public final class ServiceProvidersAuthListener extends Lambda implements Function1 {
    public final ImageDialogBinder binder;
    public final Dialog dialog;

    public ServiceProvidersAuthListener(ImageDialogBinder imageDialogBinder, Dialog dialog) {
        super(1);
        this.binder = imageDialogBinder;
        this.dialog = dialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.i(it, "it");
        // Dismisses first, then passes binder.activity and ServiceProvidersAuthActivity to
        // AnkoInternals.b with no Pair entries.
        this.dialog.dismiss();
        AnkoInternals.b(this.binder.activity, ServiceProvidersAuthActivity.class, new Pair[0]);
    }


    @Override
    public Object invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
