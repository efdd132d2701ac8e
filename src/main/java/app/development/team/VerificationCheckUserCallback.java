/*
 * Reacts to the result of a user-existence check on VerificationCodeRoleActivity. invoke casts the
 * raw result to CheckUserBean, and handleCheckUser either warns and closes the screen for a known
 * number or starts the activity's countdown.
 */
package app.development.team;

import com.dalbero.zhy.bean.CheckUserBean;
import com.dalbero.zhy.ui.development.team.VerificationCodeRoleActivity;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerificationCheckUserCallback extends Lambda implements Function1 {
    public final VerificationCodeRoleActivity activity;

    public VerificationCheckUserCallback(VerificationCodeRoleActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handleCheckUser(CheckUserBean result) {
        // Only an explicit true counts as an existing user; a null result or null flag restarts
        // the countdown instead.
        if (Intrinsics.areEqual(result != null ? result.getExistUser() : null, true)) {
            ViewUtilsKt.showToastWithDuration("手机号已存在", CustomToast.WARNING);
            // An already registered number closes this screen, so no code flow continues.
            activity.finish();
        } else {
            // A false flag also lands here.
            VerificationCodeRoleActivity.accessStartCountdown(activity);
        }
    }

    @Override
    public Object invoke(Object result) {
        // A result that is not a CheckUserBean throws ClassCastException; a null passes the cast
        // and takes the countdown path.
        this.handleCheckUser((CheckUserBean) result);
        return Unit.INSTANCE;
    }
}
