/*
 * Applies a policy pick. For a non-negative index it shows the policy name and stores both of its
 * policy ids. It then sets the activity dialog back to index 0 and clears the stored activity id,
 * before reloading activities and resetting and reloading the device list from the start page.
 */
package app.terminal.allotdevice;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyPickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalAllotActivity activity;

    @Override
    public Unit invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        TextView textView = (TextView) this.activity.findViewById(R.id.tvAllPolicies);
        // The field's selected look is cleared before the index check, so a pick with an index
        // below zero still resets it.
        textView.setSelected(false);
        if (i > -1) {
            TextView textView2 = (TextView) this.activity.findViewById(R.id.tvAllPolicies);
            textView2.setText(this.activity.getPolicyList().get(i).getPolicyName());
            this.activity.setPolicyId(this.activity.getPolicyList().get(i).getPolicyId());
            this.activity.setAgentPolicyInfoId(this.activity.getPolicyList().get(i).getAgentPolicyInfoId());
            this.activity.getActivityDialog().setIndex(0);
            this.activity.setActivityId((String) null);
            this.activity.loadActivities();
            // called with its default argument
            this.activity.reset(null);
            this.activity.loadDevices(this.activity.getStartPage());
        }
    }

    public PolicyPickHandler(TerminalAllotActivity terminalAllotActivity) {
        super(1);
        this.activity = terminalAllotActivity;
    }
}
