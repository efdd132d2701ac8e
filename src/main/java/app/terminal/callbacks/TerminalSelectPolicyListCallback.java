/*
 * Receives the agent policy list for the terminal select screen and makes its first entry the
 * current policy. A non-empty list replaces the screen's policy list, marks entry 0 selected,
 * shows its name in tvAllPolicies, and stores its agentPolicyInfoId and policyId on the activity.
 * Devices are then loaded from the start page, and deposits are loaded too only when the select
 * type is "terminal_modify_deposit".
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TerminalSelectPolicyListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalSelectActivity owner;

    public TerminalSelectPolicyListCallback(TerminalSelectActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(List<PolicyItemResponse> list) {
        // A null list and an empty list both leave the screen's list, selection and ids as they
        // were, and nothing is loaded.
        boolean isEmpty = true;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            this.owner.getPolicyList().clear();
            this.owner.getPolicyList().addAll(list);
            this.owner.getPolicyList().get(0).setSelected(true);
            TextView textView = (TextView) this.owner.findViewById(R.id.tvAllPolicies);
            textView.setText(this.owner.getPolicyList().get(0).getPolicyName());
            this.owner.setAgentPolicyInfoId(this.owner.getPolicyList().get(0).getAgentPolicyInfoId());
            this.owner.setPolicyId(this.owner.getPolicyList().get(0).getPolicyId());
            this.owner.loadDevices(this.owner.getStartPage());
            if (Intrinsics.areEqual((Object) this.owner.getSelectType(), "terminal_modify_deposit")) {
                this.owner.loadDeposits();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
