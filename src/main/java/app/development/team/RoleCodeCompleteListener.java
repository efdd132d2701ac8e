/*
 * When the verification code is fully entered, this builds a user-creation request and passes it
 * to the team view model's createUser with a success handler bound to this listener. The request
 * holds the activity's name, phone and type, the session's agent and customer IDs, and the entered
 * code.
 */
package app.development.team;

import com.dalbero.zhy.bean.CreateUserRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.development.team.VerificationCodeRoleActivity;
import com.dalbero.zhy.widget.view.CodeEditText;

import app.common.UserSession;

final public class RoleCodeCompleteListener implements CodeEditText.OnCodeCompleteListener {
    public final VerificationCodeRoleActivity activity;

    public RoleCodeCompleteListener(VerificationCodeRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeComplete(CharSequence str, int length) {
        UserViewModel viewModel = VerificationCodeRoleActivity.accessTeamViewModel(this.activity);
        // Session info is read once per ID. If no info is stored, both agentId and custId go into
        // the request as null.
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        String agentId = info != null ? info.getAgentId() : null;
        LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
        viewModel.createUser(new CreateUserRequest(VerificationCodeRoleActivity.accessName(this.activity), VerificationCodeRoleActivity.accessPhone(this.activity), agentId, info2 != null ? info2.getCustId() : null, VerificationCodeRoleActivity.accessType(this.activity), str.toString()), new CreateUserSuccessHandler(this));
    }
}
