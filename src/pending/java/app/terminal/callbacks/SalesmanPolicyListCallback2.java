package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SalesmanPolicyListCallback2 extends Lambda implements Function1 {
    public final TerminalSelectActivity owner;

    public SalesmanPolicyListCallback2(TerminalSelectActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(List<SalesmanPolicyResponse> list) {
        boolean isEmpty = true;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            TerminalSelectActivity.getSalesmanPolicies(this.owner).clear();
            TerminalSelectActivity.getSalesmanPolicies(this.owner).addAll(list);
            TerminalSelectActivity.getSalesmanPolicies(this.owner).get(0).setSelected(true);
            TextView textView = (TextView) this.owner.findViewById(R.id.tvAllPolicies);
            textView.setText(TerminalSelectActivity.getSalesmanPolicies(this.owner).get(0).getPolicyName());
            TerminalSelectActivity terminalSelectActivity = this.owner;
            TerminalSelectActivity.setPolicyInfoId(terminalSelectActivity, TerminalSelectActivity.getSalesmanPolicies(terminalSelectActivity).get(0).getBusinessPolicyId());
            TerminalSelectActivity terminalSelectActivity2 = this.owner;
            TerminalSelectActivity.setPolicyId(terminalSelectActivity2, TerminalSelectActivity.getSalesmanPolicies(terminalSelectActivity2).get(0).getPolicyId());
            TerminalSelectActivity.reload(this.owner);
            if (Intrinsics.areEqual((Object) TerminalSelectActivity.getSourceTag(this.owner), "terminal_modify_deposit")) {
                TerminalSelectActivity.confirmModifyDeposit(this.owner);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
