/*
 * Receives the policy list for TerminalManagementActivity. When the list has entries, it replaces
 * the activity's policies with it, selects the first entry and shows its name on tvAllPolicy. It
 * then loads device statistics for that policy. A later tap in the filter dialog changes the
 * choice through PolicyFilterItemClickListener. A null or empty list changes nothing.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TerminalPolicyListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public final void deliverList(List<PolicyItemResponse> list) {
        if (list != null && !list.isEmpty()) {
            TerminalManagementActivity.getPolicies(this.activity).clear();
            TerminalManagementActivity.getPolicies(this.activity).addAll(list);
            ((PolicyItemResponse) TerminalManagementActivity.getPolicies(this.activity).get(0)).setSelected(true);
            TextView textView = (RoundTextView) this.activity.findViewById(R.id.tvAllPolicy);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvAllPolicy");
            textView.setText(((PolicyItemResponse) TerminalManagementActivity.getPolicies(this.activity).get(0)).getPolicyName());
            // Mask 2 marks the second parameter as not given, so its declared default applies and
            // the false written here is not used.
            TerminalManagementActivity.loadDeviceStatistics$default(this.activity, ((PolicyItemResponse) TerminalManagementActivity.getPolicies(this.activity).get(0)).getPolicyId(), false, 2, null);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        deliverList((List) obj);
        return Unit.INSTANCE;
    }

    public TerminalPolicyListCallback(TerminalManagementActivity terminalManagementActivity) {
        super(1);
        this.activity = terminalManagementActivity;
    }
}
