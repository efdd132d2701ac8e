/*
 * Submit handler for the password-change form: it hides the keyboard and then asks the activity to
 * send the change request.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.my.ChangePasswordActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordSubmitClick extends Lambda implements Function1 {
    public final ChangePasswordActivity activity;

    public ChangePasswordSubmitClick(ChangePasswordActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object textView) { submitChangePassword((TextView) textView); return Unit.INSTANCE; }

    public final void submitChangePassword(TextView it) {
        // A null view throws here, before the keyboard is touched or any request starts.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The keyboard is closed through the clicked view and through the activity before the
        // request, so it is not left open while the call runs.
        KeyboardUtils.hideKeyboard(it);
        activity.hideKeyboard();
        activity.request();
    }
}
