/*
 * Applies a deposit choice made by index. It updates the amount label, stores the chosen amount as
 * the owner's filter and reloads the device list from the start page. A negative index only clears
 * the label's selected state and logs the value.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import app.common.log.Logger;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositSelectCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionChooseTerminalActivity owner;

    public DepositSelectCallback(DistributionChooseTerminalActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(int i) {
        TextView textView = (TextView) this.owner.findViewById(R.id.tvAllPolicies);
        textView.setSelected(false);
        Logger.logValue("DistributionChooseTerminalActivity", i);
        // An index of -1 or below means nothing was picked, so no reload happens. For example, i =
        // 2 shows entry 2's amount and filters by it. i = 0 shows entry 0's amount but leaves the
        // filter as an empty string.
        if (i > -1) {
            TextView textView2 = (TextView) this.owner.findViewById(R.id.tvAllPolicies);
            textView2.setText(this.owner.getActivityList().get(i).getDepositAmount());
            this.owner.setDepositAmount(this.owner.getActivityList().get(i).getDepositAmount());
            // the first entry stands for no deposit filter
            if (i == 0) {
                this.owner.setDepositAmount("");
            }
            this.owner.reset();
            this.owner.loadDevices(this.owner.getStartPage());
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
