/*
 * Zero-argument factory for creating the rate template screen's view model lazily: each invoke
 * asks the base model's companion factory for an AgentPolicyViewModel, using the held activity's
 * application.
 */
package app.policy;


import android.app.Application;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import app.common.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateTemplateViewModelLazy extends Lambda<AgentPolicyViewModel> implements Function0<AgentPolicyViewModel> {
    public final CreateRateTemplateActivity activity;

    @Override
    public final AgentPolicyViewModel invoke() {
        BaseViewModel.Factory factory = BaseViewModel.Companion;
        Application applicationA = this.activity.getApplication();
        return factory.create(applicationA, AgentPolicyViewModel.class);
    }

    public RateTemplateViewModelLazy(CreateRateTemplateActivity activity) {
        // Arity 0 matches the no-argument invoke above.
        super(0);
        this.activity = activity;
    }
}
