/*
 * Builds the AgentPolicyViewModel for SetActivityTypeActivity through the shared BaseViewModel
 * factory, passing the activity's Application. As a no-argument function it creates a model only
 * when invoke is called, so the activity must be attached to its Application by then.
 */
package app.policy;

import android.app.Application;

import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import app.common.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda<AgentPolicyViewModel> implements Function0<AgentPolicyViewModel> {
    public final SetActivityTypeActivity activity;

    public ViewModelCreator(SetActivityTypeActivity setActivityTypeActivity) {
        super(0);
        this.activity = setActivityTypeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final AgentPolicyViewModel invoke() {
        BaseViewModel.Factory companion = BaseViewModel.Companion;
        Application application = this.activity.getApplication();
        return companion.create(application, AgentPolicyViewModel.class);
    }
}
