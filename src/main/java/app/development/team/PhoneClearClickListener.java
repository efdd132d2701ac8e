/*
 * Handles the clear option in the phone-already-exists dialog. It closes the dialog, empties the
 * phone field on the binder's AgentOpenRoleActivity and recomputes the activity's button state.
 */
package app.development.team;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PhoneClearClickListener extends Lambda implements Function1 {
    public final PhoneExistsDialogBinder binder;
    public final Dialog dialog;

    public PhoneClearClickListener(PhoneExistsDialogBinder binder, Dialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final void onClear(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        EditText etPhone = (EditText) binder.activity.findViewById(R.id.etPhone);
        // If etPhone is not found, the field is left alone, but the button refresh below still
        // runs so the button matches the current fields.
        if (etPhone != null) {
            etPhone.setText("");
        }

        AgentOpenRoleActivity.accessRefreshBtn(binder.activity);
    }

    @Override
    public Object invoke(Object item) {
        onClear((TextView) item);
        return Unit.INSTANCE;
    }
}
