/*
 * Result handler for loadSelectPageList that publishes the page response on the view model's
 * selectPageListResult LiveData.
 */
package app.policy;

import com.dalbero.zhy.bean.SelectPageListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectPageCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        postSelectPage((SelectPageListResponse) obj);
        return Unit.INSTANCE;
    }

    public final void postSelectPage(SelectPageListResponse selectPageListResponse) {
        // Each response replaces the previous value rather than appending to it, so accumulating
        // pages is left to whoever observes it.
        this.viewModel.getSelectPageListResult().postValue(selectPageListResponse);
    }

    public SelectPageCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
