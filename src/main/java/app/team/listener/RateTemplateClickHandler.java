/*
 * Handles the rate template button. When no rates are loaded, it shows the fragment's
 * configuration dialog. Otherwise it opens TemplateRateActivity for a result, passing the child
 * agent id, customer id and current policy ids.
 */
package app.team.listener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;
import com.dalbero.zhy.ui.merchants.TemplateRateActivity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 费率模板点击处理器
 * 负责处理费率模板按钮的点击事件
 */
public final class RateTemplateClickHandler extends Lambda implements Function1 {

    public final TeamDetailsBasicFragment fragment;
    
    public RateTemplateClickHandler(TeamDetailsBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onRateClick(TextView textView) {
        BaseQuickAdapter baseQuickAdapter = fragment.bAdapter;
        Collection data = baseQuickAdapter != null ? baseQuickAdapter.getData() : null;
        // A missing adapter, null data or an empty collection all count as no rates loaded.
        boolean isEmpty = data == null || data.isEmpty();
        if (isEmpty) {
            fragment.configurationDialog();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), TemplateRateActivity.class);
        Bundle bundle = new Bundle();
        // The four values travel in one Bundle under the keys child_agentId, child_custId,
        // policyId and agentPolicyInfoId, read from the fragment at click time.
        bundle.putString("child_agentId", fragment.childAgentId);
        bundle.putString("child_custId", fragment.childCustId);
        bundle.putString("policyId", fragment.policyId);
        bundle.putString("agentPolicyInfoId", fragment.agentPolicyInfoId);
        intent.putExtras(bundle);
        // The result comes back to the fragment's onActivityResult with request code 2313.
        fragment.startActivityForResult(intent, 2313);
    }
    
    @Override
    public Object invoke(Object obj) {
        onRateClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
