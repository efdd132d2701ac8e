/*
 * Merges a newly loaded list of deposit options into the choosing screen's activity list and marks
 * entry 0 of that list as checked. A null or empty list leaves the screen untouched.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionChooseTerminalActivity owner;

    public DepositListCallback(DistributionChooseTerminalActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(List<DepositListBean> list) {
        boolean isEmpty = true;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            // The checked flag of each incoming item is cleared before the merge, so the explicit
            // check on entry 0 afterwards is the default choice.
            for (DepositListBean depositListBean : list) {
                depositListBean.setChecked(false);
            }
            TextView textView = (TextView) this.owner.findViewById(R.id.tvAllPolicies);
            // Entry 0 is read before the new items are appended, so the label shows the amount of
            // the first entry already in the owner's list.
            textView.setText(this.owner.getActivityList().get(0).getDepositAmount());
            this.owner.getActivityList().addAll(list);
            this.owner.getActivityList().get(0).setChecked(true);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
