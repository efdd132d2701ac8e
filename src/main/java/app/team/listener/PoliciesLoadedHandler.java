/*
 * Takes a freshly loaded policy list, appends it to the fragment's list and makes the first policy
 * the default. That policy is flagged selected, shown in the all-policies label and stored as the
 * current ids, and rates are requested for it.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 政策列表加载监听器
 * 处理政策数据的加载并默认选中第一项
 */
public final class PoliciesLoadedHandler extends Lambda implements Function1 {

    public final TeamDetailsBasicFragment fragment;
    
    public PoliciesLoadedHandler(TeamDetailsBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void loadPolicies(List<TeamPolicyBean> list) {
        // A null or empty list leaves the fragment untouched and sends no rate request.
        boolean isEmpty = list == null || list.isEmpty();
        if (!isEmpty) {
            fragment.list.addAll(list);
            ((TeamPolicyBean) fragment.list.get(0)).setSelected(true);
            TextView textView = (TextView) fragment.getView().findViewById(R.id.tvAllPolicies);
            Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
            textView.setText(list.get(0).getPolicyName());
            fragment.agentPolicyInfoId = list.get(0).getAgentPolicyInfoId();
            fragment.policyId = list.get(0).getPolicyId();
            // Both ids are set before rateRequest is called.
            fragment.rateRequest();
        }
    }
    
    @Override
    public Object invoke(Object obj) {
        loadPolicies((List<TeamPolicyBean>) obj);
        return Unit.INSTANCE;
    }
}
