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

/**
 * Identical to DialogLoginConfirmClick; a change to one is not picked up by the other.
 */
public final class DialogLoginConfirmClickAlt extends Lambda implements Function1 {
    public final BottomDialog tipDialog;

    public DialogLoginConfirmClickAlt(FingerprintDialogBinder binder, BottomDialog tipDialog) { super(1); this.binder = binder;
        this.tipDialog = tipDialog; }

    public final FingerprintDialogBinder binder;

    @Override
    public Object invoke(Object textView) { confirmDialogLogin((TextView) textView); return Unit.INSTANCE; }

    /**
     * Dismiss, start AdActivity in "class_login" mode, then finish. The dialog closes before its
     * activity does, and the fingerprint screen leaves the back stack.
     */
    public final void confirmDialogLogin(TextView it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        tipDialog.dismiss();
        FingerprintAuthenticateActivity activity = binder.activity;
        AnkoInternals.internalStartActivity(activity, AdActivity.class, new Pair[]{
                TuplesKt.to("class_type", "class_login"),
                TuplesKt.to("data", FingerprintAuthenticateActivity.getViewModel(binder.activity).getAdvertising().getValue())
        });
        binder.activity.finish();
    }
}
