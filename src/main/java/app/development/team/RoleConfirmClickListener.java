/*
 * Confirm handler in the dialog built by AgentRoleDialogBinder. It dismisses the dialog, then
 * opens VerificationCodeRoleActivity with the current role, the phone without spaces and the
 * trimmed name as extras. Finally it finishes AgentOpenRoleActivity.
 */
package app.development.team;

import android.app.Dialog;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;
import com.dalbero.zhy.ui.development.team.VerificationCodeRoleActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.internals.AnkoInternals;

public final class RoleConfirmClickListener extends Lambda implements Function1 {
    public final AgentRoleDialogBinder binder;
    public final Dialog dialog;

    public RoleConfirmClickListener(AgentRoleDialogBinder binder, Dialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final void onConfirm(@NotNull TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        AgentOpenRoleActivity activity = binder.activity;

        // The three pairs are passed to the new screen as extras keyed role, phone and name.
        Pair[] params = new Pair[3];
        params[0] = TuplesKt.to("role", AgentOpenRoleActivity.accessRole(activity));
        EditText etPhone = (EditText)binder.activity.findViewById(R.id.etPhone);
        // A missing phone or name view sends a null extra instead of an empty string.
        params[1] = TuplesKt.to("phone", etPhone != null ? ViewUtilsKt.takeTextWithoutSpace(etPhone) : null);
        String name = null;
        EditText etName = (EditText)binder.activity.findViewById(R.id.etName);
        if (etName != null) {
            Editable text = etName.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            name = StringsKt.trim(text).toString();
        }

        params[2] = TuplesKt.to("name", name);

        // All values are read before finish() is called, so they reflect the form as the user left
        // it.
        AnkoInternals.internalStartActivity(activity, VerificationCodeRoleActivity.class, params);
        binder.activity.finish();
    }

    @Override
    public Object invoke(Object item) {
        onConfirm((TextView) item);
        return Unit.INSTANCE;
    }
}
