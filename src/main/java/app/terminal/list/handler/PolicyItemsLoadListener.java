/*
 * Callback for loaded agent policy items. It replaces the activity's policies list, marks the
 * first item selected and shows its name, copies its policy id and agent policy info id into the
 * activity, then reloads the activity filters and devices.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** 加载完代理商政策条件数据时的处理 */
public final class PolicyItemsLoadListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public PolicyItemsLoadListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onLoaded(List<PolicyItemResponse> list) {
        // Null or empty input returns early, so the earlier policies and ids stay in place and the
        // get(0) calls below never run on an empty list.
        if (list == null || list.isEmpty()) return;
        // Clearing first makes the list hold only the new items.
        activity.policies.clear();
        activity.policies.addAll(list);
        ((PolicyItemResponse) activity.policies.get(0)).setSelected(true);
        TextView tvAllPolicies = (TextView) activity.findViewById(R.id.tvAllPolicies);
        tvAllPolicies.setText(((PolicyItemResponse) activity.policies.get(0)).getPolicyName());
        // Policy id and agent policy info id both come from that first entry. Both are set before
        // reloadActivitiesData runs, and the devices then load from page 1.
        activity.policyId = ((PolicyItemResponse) activity.policies.get(0)).getPolicyId();
        activity.agentPolicyInfoId = ((PolicyItemResponse) activity.policies.get(0)).getAgentPolicyInfoId();
        activity.reloadActivitiesData();
        // Page 1 is passed directly, and startPage is not reset here.
        activity.loadDevices(1);
    }

    @Override
    public Unit invoke(Object o) {
        onLoaded((List) o);
        return Unit.INSTANCE;
    }
}
