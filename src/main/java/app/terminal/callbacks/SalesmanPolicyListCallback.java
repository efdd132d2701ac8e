/*
 * Receives the salesman's policy list for TerminalManagementActivity. When the list has entries,
 * it replaces the activity's salesman policies with it, marks the first entry as selected and
 * shows its name on tvAllPolicy. It then requests that policy's salesman device statistics. A null
 * or empty list changes nothing.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SalesmanPolicyListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public final void deliverList(List<SalesmanPolicyResponse> list) {
        if (list != null && !list.isEmpty()) {
            TerminalManagementActivity.getSalesmanPolicies(this.activity).clear();
            TerminalManagementActivity.getSalesmanPolicies(this.activity).addAll(list);
            ((SalesmanPolicyResponse) TerminalManagementActivity.getSalesmanPolicies(this.activity).get(0)).setSelected(true);
            TextView textView = (RoundTextView) this.activity.findViewById(R.id.tvAllPolicy);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvAllPolicy");
            textView.setText(((SalesmanPolicyResponse) TerminalManagementActivity.getSalesmanPolicies(this.activity).get(0)).getPolicyName());
            // In this Kotlin default-arguments helper, mask 2 marks the second parameter as not
            // given, so its declared default is used in place of the false written here.
            TerminalManagementActivity.loadDeviceSalesmanStatistics$default(this.activity, ((SalesmanPolicyResponse) TerminalManagementActivity.getSalesmanPolicies(this.activity).get(0)).getPolicyId(), false, 2, null);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        deliverList((List) obj);
        return Unit.INSTANCE;
    }

    public SalesmanPolicyListCallback(TerminalManagementActivity terminalManagementActivity) {
        super(1);
        this.activity = terminalManagementActivity;
    }
}
