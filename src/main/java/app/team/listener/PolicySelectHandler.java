/*
 * Applies a policy picked by index from the fragment's policy list. The all-policies label first
 * loses its selected look. For a real index, the label text, agentPolicyInfoId and policyId are
 * then taken from that entry and rates are requested again.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import app.common.log.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 政策选择处理器
 * 负责处理政策选择事件
 */
public final class PolicySelectHandler extends Lambda implements Function1 {

    public final TeamDetailsBasicFragment fragment;
    
    public PolicySelectHandler(TeamDetailsBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void selectPolicy(int position) {
        Logger.d(position);
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
        // The selected state is cleared on every call, including -1, so it ends whenever the
        // picker reports back.
        textView.setSelected(false);
        // A negative position means nothing was picked. Only the selected state changes and no
        // rate request is sent.
        if (position > -1) {
            TextView textView2 = (TextView) fragment.getView().findViewById(R.id.tvAllPolicies);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvAllPolicies");
            textView2.setText(((TeamPolicyBean) fragment.list.get(position)).getPolicyName());
            fragment.agentPolicyInfoId = ((TeamPolicyBean) fragment.list.get(position)).getAgentPolicyInfoId();
            fragment.policyId = ((TeamPolicyBean) fragment.list.get(position)).getPolicyId();
            fragment.rateRequest();
        }
    }
    
    @Override
    public Object invoke(Object obj) {
        // The argument arrives as a Number and is narrowed with intValue.
        selectPolicy(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
