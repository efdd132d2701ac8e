/*
 * Applies a loaded list of agent policies to the policy activities screen. It stores the list,
 * keeps the selected index in range, publishes the selected policy's id through
 * SelectedPolicyHolder, and sizes the pager and the indicator to the list.
 */
package app.policy;

import com.dalbero.zhy.bean.QueryAgentPolicyListBean;
import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PolicyActivitiesActivity activity;

    public PolicyListHandler(PolicyActivitiesActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handle(List<QueryAgentPolicyListBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        activity.setAgentPolicyList(data);
        // If the list has shrunk past the old selection, the selection falls back to 0. With 3
        // policies and selected at 3, it resets to the first policy.
        if (activity.getAgentPolicyList().size() <= activity.getSelected()) {
            activity.setSelected(0);
        }
        SelectedPolicyHolder.INSTANCE.setSelectedPolicyId(((QueryAgentPolicyListBean) activity.getAgentPolicyList()
                .get(activity.getSelected())).getPolicyId());
        activity.setupPager(activity.getAgentPolicyList().size());
        activity.updateIndicator(activity.getAgentPolicyList().size());
    }

    @Override
    public Unit invoke(Object o) {
        handle((List<QueryAgentPolicyListBean>) o);
        return Unit.INSTANCE;
    }
}
