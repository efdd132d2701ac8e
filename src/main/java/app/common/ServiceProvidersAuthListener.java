/*
 * Text-click callback for a dialog set up by ImageDialogBinder. It closes the dialog and opens
 * ServiceProvidersAuthActivity from the binder's activity.
 */
package app.common;

import android.app.Dialog;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.ServiceProvidersAuthActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ServiceProvidersAuthListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ImageDialogBinder binder;
    public final Dialog dialog;

    public ServiceProvidersAuthListener(ImageDialogBinder imageDialogBinder, Dialog dialog) {
        super(1);
        this.binder = imageDialogBinder;
        this.dialog = dialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        // Launched through Anko with an empty Pair array, so the intent has no extras.
        AnkoInternals.internalStartActivity(this.binder.activity, ServiceProvidersAuthActivity.class, new Pair[0]);
    }


    @Override
    public Unit invoke(Object o) {
        // The argument is cast to TextView, so any other type throws ClassCastException.
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
