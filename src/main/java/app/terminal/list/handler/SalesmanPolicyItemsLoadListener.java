/*
 * Callback for loaded business policy items that mirrors the agent policy loader. It replaces
 * salesmanPolicies, selects and displays the first entry, copies its ids into the activity and
 * triggers the reloads.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** 加载完业务政策条件数据时的处理 */
public final class SalesmanPolicyItemsLoadListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public SalesmanPolicyItemsLoadListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onLoaded(List<SalesmanPolicyResponse> list) {
        // Null or empty input returns before any get(0) call, leaving the earlier selection and
        // ids unchanged.
        if (list == null || list.isEmpty()) return;
        activity.salesmanPolicies.clear();
        activity.salesmanPolicies.addAll(list);
        ((SalesmanPolicyResponse) activity.salesmanPolicies.get(0)).setSelected(true);
        TextView tvAllPolicies = (TextView) activity.findViewById(R.id.tvAllPolicies);
        tvAllPolicies.setText(((SalesmanPolicyResponse) activity.salesmanPolicies.get(0)).getPolicyName());
        activity.policyId = ((SalesmanPolicyResponse) activity.salesmanPolicies.get(0)).getPolicyId();
        // Here agentPolicyInfoId takes the first entry's business policy id, where the agent
        // loader uses its agent policy info id.
        activity.agentPolicyInfoId = ((SalesmanPolicyResponse) activity.salesmanPolicies.get(0)).getBusinessPolicyId();
        // Activities are reloaded only after both ids are set; the devices then load from page 1.
        activity.reloadActivitiesData();
        activity.loadDevices(1);
    }

    @Override
    public Unit invoke(Object o) {
        onLoaded((List) o);
        return Unit.INSTANCE;
    }
}
