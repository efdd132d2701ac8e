/*
 * Text-click callback for a dialog set up by ImageTextDialogBinder. It dismisses the dialog, then
 * starts ServiceProvidersAuthActivity from the binder's activity through Anko.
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

public final class ServiceProvidersAuthDialogListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ImageTextDialogBinder binder;
    public final Dialog dialog;

    public ServiceProvidersAuthDialogListener(ImageTextDialogBinder imageTextDialogBinder, Dialog dialog) {
        super(1);
        this.binder = imageTextDialogBinder;
        this.dialog = dialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        // The empty Pair array means the started intent carries no extras.
        AnkoInternals.internalStartActivity(this.binder.activity, ServiceProvidersAuthActivity.class, new Pair[0]);
    }


    @Override
    public Unit invoke(Object o) {
        // The argument must be a TextView; other types throw ClassCastException before anything is
        // dismissed.
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
