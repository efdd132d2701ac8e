/*
 * Wraps the rate-update request as a Function1 over a Continuation so the save can be launched as
 * a coroutine. The view model and request set in the constructor are passed on, with the
 * continuation, to UpdateAgentPolicyRateCoroutineKt.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamRateUpdateRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.updateRate launches: save a sub-agent's policy rates (updateAgentPolicyRate).
 */
public final class UpdateAgentPolicyRateCoroutine implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final TeamViewModel viewModel;
    public final TeamRateUpdateRequest request;

    public UpdateAgentPolicyRateCoroutine(TeamViewModel viewModel, TeamRateUpdateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // Returns the reply, or the suspension marker while the save is pending.
        return UpdateAgentPolicyRateCoroutineKt.UpdateAgentPolicyRateCoroutine(viewModel, request, continuation);
    }
}
