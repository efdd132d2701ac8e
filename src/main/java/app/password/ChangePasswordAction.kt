package app.password

import app.account.password.ChangePasswordViewModel
import com.dalbero.zhy.bean.ChangePwdRequest

// Suspend call that sends the change-password request through the view model's repository.
class ChangePasswordAction(
    private val viewModel: ChangePasswordViewModel,
    private val request: ChangePwdRequest
) : suspend () -> Any? {
    /**
     * Returns whatever the repository call yields, typed only as Any?.
     */
    override suspend fun invoke(): Any? = viewModel.repository.updatePasswordByPhone(request)
}
