/*
 * Handles a successful user creation. It stores the new agent id from the CreateUserBean in the
 * user session as the token, opens OpenedRoleSucceedActivity with the verification screen's type
 * passed as role, then finishes the verification screen.
 */
package app.development.team;

import app.common.UserSession;
import com.dalbero.zhy.bean.CreateUserBean;
import com.dalbero.zhy.ui.development.team.OpenedRoleSucceedActivity;
import com.dalbero.zhy.ui.development.team.VerificationCodeRoleActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class CreateUserSuccessHandler extends Lambda implements Function1 {
    public final RoleCodeCompleteListener listener;

    public CreateUserSuccessHandler(RoleCodeCompleteListener listener) {
        super(1);
        this.listener = listener;
    }

    public final void onCreateUserSuccess(CreateUserBean bean) {
        UserSession.INSTANCE.setToken(null);
        // A null bean stores a null token.
        UserSession.INSTANCE.setToken(bean != null ? bean.getAgentId() : null);
        AnkoInternals.internalStartActivity(
                listener.activity,
                OpenedRoleSucceedActivity.class,
                new Pair[]{TuplesKt.to("role", VerificationCodeRoleActivity.accessType(listener.activity))}
        );
        // Finishing after the start call removes the verification screen from the back stack, so
        // pressing back on the success screen does not return to it.
        listener.activity.finish();
    }

    @Override
    public Object invoke(Object item) {
        onCreateUserSuccess((CreateUserBean) item);
        return Unit.INSTANCE;
    }
}
