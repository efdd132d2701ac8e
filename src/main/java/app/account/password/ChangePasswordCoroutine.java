/*
 * Holds a view model and a password request, and on each invoke runs a fresh ChangePasswordAction
 * over them with the given continuation. It returns exactly what that action returns, so the
 * launching code sees the action's result as its own.
 */
package app.account.password;

import com.dalbero.zhy.bean.ChangePwdRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import app.password.ChangePasswordAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ChangePasswordViewModel launches: change the login password.
 */
public final class ChangePasswordCoroutine implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final ChangePasswordViewModel viewModel;
    public final ChangePwdRequest request;

    public ChangePasswordCoroutine(ChangePasswordViewModel viewModel, ChangePwdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // The cast through Continuation<?> lets the typed continuation pass where
        // Continuation<Object> is expected. It is unchecked, hence the suppression above.
        return new ChangePasswordAction(viewModel, request).invoke((Continuation<Object>) (Continuation<?>) continuation);
    }
}
