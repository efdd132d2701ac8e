/*
 * Page change listener for the policy pager. It passes scroll events to the interface's default
 * handlers. On each selection it records the position in the activity and redraws the indicator
 * from the list that matches the session role.
 */
package app.policy;

import com.dalbero.zhy.bean.CommonPageChange;
import com.dalbero.zhy.bean.QueryAgentPolicyListBean;
import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import app.util.SessionKt;

public final class PolicyPageChangeListener implements CommonPageChange {
    public final PolicyActivitiesActivity activity;

    @Override // com.dalbero.zhy.bean.CommonPageChange
    public void onPageScrollStateChanged(int state) {
        CommonPageChange.DefaultImpls.onPageScrollStateChanged(this, state);
    }

    @Override // com.dalbero.zhy.bean.CommonPageChange
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CommonPageChange.DefaultImpls.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }

    @Override // com.dalbero.zhy.bean.CommonPageChange
    public void onPageSelected(int position) {
        this.activity.setSelected(position);
        // Sessions in the business role size the indicator from the salesman policy list and store
        // no selected policy id; all other roles use the agent policy list.
        if (SessionKt.isBusinessRole()) {
            this.activity.updateIndicator(this.activity.getSalesmanPolicyList().size());
        } else {
            // The position must be a valid index in the agent list, so position 2 needs at least 3
            // entries or get throws IndexOutOfBoundsException; the id is kept in the shared
            // holder.
            SelectedPolicyHolder.INSTANCE.setSelectedPolicyId(((QueryAgentPolicyListBean) this.activity.getAgentPolicyList().get(position)).getPolicyId());
            this.activity.updateIndicator(this.activity.getAgentPolicyList().size());
        }
    }

    public PolicyPageChangeListener(PolicyActivitiesActivity policyActivitiesActivity) {
        this.activity = policyActivitiesActivity;
    }
}
