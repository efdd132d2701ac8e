/*
 * Takes a loaded policy list and makes its first entry the default. The activity's policyList is
 * cleared and refilled, and entry 0 is marked selected and shown. Its policy id and agent policy
 * info id are stored before activities and page 1 of devices are loaded, so those loads run after
 * the ids are set.
 */
package app.terminal.allotdevice;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalAllotActivity activity;

    @Override
    public Unit invoke(Object obj) {
        onPoliciesLoaded((List) obj);
        return Unit.INSTANCE;
    }

    public final void onPoliciesLoaded(List<PolicyItemResponse> list) {
        List<PolicyItemResponse> list2 = list;
        // A null or empty result leaves the previous list, ids and label as they were and starts
        // no loads.
        if (!(list2 == null || list2.isEmpty())) {
            this.activity.getPolicyList().clear();
            this.activity.getPolicyList().addAll(list);
            this.activity.getPolicyList().get(0).setSelected(true);
            TextView textView = (TextView) this.activity.findViewById(R.id.tvAllPolicies);
            textView.setText(this.activity.getPolicyList().get(0).getPolicyName());
            this.activity.setPolicyId(this.activity.getPolicyList().get(0).getPolicyId());
            this.activity.setAgentPolicyInfoId(this.activity.getPolicyList().get(0).getAgentPolicyInfoId());
            this.activity.loadActivities();
            // Page 1 is passed directly here, whereas the pick handlers pass getStartPage.
            this.activity.loadDevices(1);
        }
    }

    public PolicyListHandler(TerminalAllotActivity terminalAllotActivity) {
        super(1);
        this.activity = terminalAllotActivity;
    }
}
