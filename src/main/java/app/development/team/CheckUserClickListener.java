/*
 * Handles the next-step click when opening a role. It hides the keyboard and gathers the trimmed
 * name, the phone with spaces removed, the logged-in agent id and the selected role. It sends
 * these as a CheckUserRequest through the activity's view model. The reply goes to a
 * CheckUserCallback built around this listener, which reads this listener's activity field to
 * choose a dialog.
 */
package app.development.team;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import app.common.UserSession;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CheckUserRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CheckUserClickListener extends Lambda implements Function1 {
    public final AgentOpenRoleActivity activity;

    public CheckUserClickListener(AgentOpenRoleActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onNextClick(TextView it) {
        // The click target must be non-null; this check throws before the keyboard is touched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        KeyboardUtils.hideKeyboard(it);
        UserViewModel repository = AgentOpenRoleActivity.accessTeamViewModel(activity);
        EditText etName = (EditText)activity.findViewById(R.id.etName);
        String agentId = null;
        String name;
        // A missing view gives a null field rather than an empty string, so the request can carry
        // nulls.
        if (etName != null) {
            Editable text = etName.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            name = StringsKt.trim(text).toString();
        } else {
            name = null;
        }

        EditText etPhone = (EditText)activity.findViewById(R.id.etPhone);
        String phone;
        if (etPhone != null) {
            phone = ViewUtilsKt.takeTextWithoutSpace(etPhone);
        } else {
            phone = null;
        }

        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // Without a session info object, the agent id stays null in the request.
        if (info != null) {
            agentId = info.getAgentId();
        }

        String role = AgentOpenRoleActivity.accessRole(activity);
        repository.checkUser(new CheckUserRequest(name, phone, agentId, role), new CheckUserCallback(this));
    }

    @Override
    public Object invoke(Object item) {
        onNextClick((TextView) item);
        return Unit.INSTANCE;
    }
}
