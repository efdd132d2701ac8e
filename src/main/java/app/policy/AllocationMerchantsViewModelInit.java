/*
 * Builds the AgentPolicyViewModel for an AllocationMerchantsActivity on demand. invoke asks the
 * shared BaseViewModel factory for an instance, bound to the activity's Application. The activity
 * is captured once at construction, so every call uses the same host.
 */
package app.policy;

import android.app.Application;

import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;

import app.common.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllocationMerchantsViewModelInit extends Lambda<AgentPolicyViewModel> implements Function0<AgentPolicyViewModel> {
    public final AllocationMerchantsActivity activity;

    public AllocationMerchantsViewModelInit(AllocationMerchantsActivity allocationMerchantsActivity) {
        super(0);
        this.activity = allocationMerchantsActivity;
    }

    @Override
    public final AgentPolicyViewModel invoke() {
        BaseViewModel.Factory factory = BaseViewModel.Companion;
        Application application = this.activity.getApplication();
        return factory.create(application, AgentPolicyViewModel.class);
    }
}
