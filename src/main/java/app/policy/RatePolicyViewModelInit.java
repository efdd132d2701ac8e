/*
 * Supplies the AgentPolicyViewModel for a RatePolicyFragment on demand. invoke takes the
 * Application from the fragment's host activity and asks the shared BaseViewModel factory for the
 * model.
 */
package app.policy;

import android.app.Activity;
import android.app.Application;

import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import app.common.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatePolicyViewModelInit extends Lambda<AgentPolicyViewModel> implements Function0<AgentPolicyViewModel> {
    public final RatePolicyFragment fragment;

    public RatePolicyViewModelInit(RatePolicyFragment ratePolicyFragment) {
        super(0);
        this.fragment = ratePolicyFragment;
    }

    @Override
    public final AgentPolicyViewModel invoke() {
        BaseViewModel.Factory factory = BaseViewModel.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while the fragment has a host.
        Activity requireActivity = this.fragment.requireActivity();
        Application application = requireActivity.getApplication();
        return factory.create(application, AgentPolicyViewModel.class);
    }
}
