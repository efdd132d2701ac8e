package app.password

import com.dalbero.zhy.bean.ChangePwdRequest

// Suspend call that sends the change-password request through the view model's repository.
class ChangePasswordAction(
    private val viewModel: PasswordViewModel,
    private val request: ChangePwdRequest
) : suspend () -> Any? {
    /**
     * Returns whatever the repository call yields, typed only as Any?.
     */
    override suspend fun invoke(): Any? = viewModel.repository.changePassword(request)
}
