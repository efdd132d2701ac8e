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
        PolicyActivitiesActivity.setSelected(this.activity, position);
        if (SessionKt.isBusinessRole()) {
            PolicyActivitiesActivity.updateIndicator(this.activity, PolicyActivitiesActivity.getSalesmanPolicyList(this.activity).size());
        } else {
            SelectedPolicyHolder.INSTANCE.setSelectedPolicyId(((QueryAgentPolicyListBean) PolicyActivitiesActivity.getAgentPolicyList(this.activity).get(position)).getPolicyId());
            PolicyActivitiesActivity.updateIndicator(this.activity, PolicyActivitiesActivity.getAgentPolicyList(this.activity).size());
        }
    }

    public PolicyPageChangeListener(PolicyActivitiesActivity policyActivitiesActivity) {
        this.activity = policyActivitiesActivity;
    }
}
