/*
 * Handles the result of the user-existence check started by CheckUserClickListener: it inspects
 * the returned CheckUserBean and shows one of two dialogs on the listener's AgentOpenRoleActivity.
 */
package app.development.team;

import com.dalbero.zhy.bean.CheckUserBean;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class CheckUserCallback extends Lambda implements Function1 {
    public final CheckUserClickListener listener;

    public CheckUserCallback(CheckUserClickListener listener) {
        super(1);
        this.listener = listener;
    }

    public final void onCheckUserResult(@Nullable CheckUserBean it) {
        // Only an explicit true opens the business dialog; a null bean, a null flag or false all
        // fall through to the agent dialog.
        if (Intrinsics.areEqual(it != null ? it.getExistUser() : null, true)) {
            AgentOpenRoleActivity.accessShowBusinessDialog(listener.activity);
        } else {
            AgentOpenRoleActivity.accessShowAgentDialog(listener.activity);
        }
    }

    @Override
    public Object invoke(Object item) {
        onCheckUserResult((CheckUserBean) item);
        return Unit.INSTANCE;
    }
}
