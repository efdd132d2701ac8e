/*
 * No-argument callback run after the password change succeeds; it shows a success toast and then
 * closes the change-password screen.
 */
package app.main.my.attorney;

import com.dalbero.zhy.ui.main.my.ChangePasswordActivity;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordSuccessAction extends Lambda implements Function0 {
    public final ChangePasswordActivity activity;

    /**
     * Arity 0 matches Function0, so invoke takes no argument.
     */
    public ChangePasswordSuccessAction(ChangePasswordActivity activity) { super(0); this.activity = activity; }

    @Override
    public Object invoke() { onSuccess(); return Unit.INSTANCE; }

    public final void onSuccess() {
        ViewUtilsKt.showToastWithDuration("修改登录密码成功", CustomToast.SUCCESS); // success toast
        // Finishing closes the form after success, so it is not left open for another submit.
        activity.finish();
    }
}
