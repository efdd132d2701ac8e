/*
 * Handles the share-register option in the phone-exists dialog. It dismisses the dialog, opens
 * ShareRegisterActivity with type set to 01 and finishes the binder's AgentOpenRoleActivity.
 */
package app.development.team;

import android.app.Dialog;
import android.widget.TextView;

import com.dalbero.zhy.ui.development.ShareRegisterActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ShareRegisterClickListener extends Lambda implements Function1 {
    public final PhoneExistsDialogBinder binder;
    public final Dialog dialog;

    public ShareRegisterClickListener(PhoneExistsDialogBinder binder, Dialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final void onShareRegister(TextView it) {
        // The click target must be non-null; a null target throws before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        AnkoInternals.internalStartActivity(binder.activity, ShareRegisterActivity.class, new Pair[]{TuplesKt.to("type", "01")});
        // Finishing the form after the start call means back goes past it rather than returning to
        // the filled fields.
        binder.activity.finish();
    }

    @Override
    public Object invoke(Object item) {
        onShareRegister((TextView) item);
        return Unit.INSTANCE;
    }
}
