package app.policy;

import com.dalbero.zhy.bean.AllotRateResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Result handler for allotRateTemplate and allotShopRateTemplate. Both post to the same allotRates
 * LiveData, so observers cannot tell shop results from template results.
 */
public final class AllotRatesCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        postAllotRates((List) obj);
        return Unit.INSTANCE;
    }

    public final void postAllotRates(List<AllotRateResponse> list) {
        this.viewModel.getAllotRates().postValue(list);
    }

    public AllotRatesCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
