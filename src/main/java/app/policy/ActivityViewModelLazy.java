/*
 * Builds the view model for the policy activities screen on demand. When invoked, it asks the
 * shared BaseViewModel factory for an AgentPolicyViewModel bound to the activity's Application.
 * The 0 passed to the superclass is the lambda's arity, matching Function0.
 */
package app.policy;

import android.app.Application;

import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import app.common.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLazy extends Lambda<AgentPolicyViewModel> implements Function0<AgentPolicyViewModel> {
    public final PolicyActivitiesActivity activity;

    public ActivityViewModelLazy(PolicyActivitiesActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AgentPolicyViewModel invoke() {
        BaseViewModel.Factory factory = BaseViewModel.Companion;
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        return factory.create(application, AgentPolicyViewModel.class);
    }
}
