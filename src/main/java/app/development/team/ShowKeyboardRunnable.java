/*
 * Looks up the activity's code entry field and asks KeyboardUtils to show the soft keyboard for
 * it. Because it is a Runnable, it can be posted to run later rather than at once.
 */
package app.development.team;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.team.VerificationCodeRoleActivity;
import com.dalbero.zhy.widget.view.CodeEditText;

import app.common.utils.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

final public class ShowKeyboardRunnable implements Runnable {
    public final VerificationCodeRoleActivity activity;

    public ShowKeyboardRunnable(VerificationCodeRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CodeEditText codeEdit = (CodeEditText) this.activity.findViewById(R.id.et_code);
        // Throws if the layout has no et_code view, instead of passing null to the keyboard
        // helper.
        Intrinsics.checkNotNullExpressionValue(codeEdit, "et_code");
        KeyboardUtils.showKeyboard(codeEdit);
    }
}
