/*
 * Confirm handler for a tip dialog on the fingerprint authentication screen that sends the user
 * down the password-login path. It dismisses the dialog, then starts AdActivity with class_type
 * set to class_login and the screen view model's current advertising value as data. Finally it
 * finishes the fingerprint screen so it is removed from the back stack.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.ui.advertising.AdActivity;
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class DialogLoginConfirmClick extends Lambda implements Function1 {
    public final BottomDialog tipDialog;

    public DialogLoginConfirmClick(FingerprintDialogBinder binder, BottomDialog tipDialog) { super(1); this.binder = binder;
        this.tipDialog = tipDialog; }

    public final FingerprintDialogBinder binder;

    @Override
    public Object invoke(Object textView) { confirmDialogLogin((TextView) textView); return Unit.INSTANCE; }

    public final void confirmDialogLogin(TextView it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        tipDialog.dismiss();
        FingerprintAuthenticateActivity activity = binder.activity;
        // The advertising value is read at click time, not when the handler is built, and it is
        // passed on as it is.
        AnkoInternals.internalStartActivity(activity, AdActivity.class, new Pair[]{
                TuplesKt.to("class_type", "class_login"),
                TuplesKt.to("data", FingerprintAuthenticateActivity.getViewModel(binder.activity).getAdvertising().getValue())
        });
        // Finish runs after the launch so the new activity already has its intent.
        binder.activity.finish();
    }
}
