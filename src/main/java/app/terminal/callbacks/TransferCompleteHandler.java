/*
 * Zero-argument callback that runs when a transfer completes. It resets the distribution screen's
 * selection label and opens DistributionTerminalSuccessActivity with two extras through Anko. It
 * then finishes the distribution screen so that back navigation from the success screen does not
 * return to it.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;
import com.dalbero.zhy.ui.terminal.DistributionTerminalSuccessActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransferCompleteHandler extends Lambda<Unit> implements Function0<Unit> {
    public final DistributionTerminalActivity activity;

    public TransferCompleteHandler(DistributionTerminalActivity ac) {
        super(0);
        this.activity = ac;
    }

    @Override
    public Unit invoke() {
        this.onTransferComplete();
        return Unit.INSTANCE;
    }

    /**
     * Resets the selection label, then passes the selected count and business name to internalStartActivity under
     * "deviceSum" and "businessName", and only then finishes the activity.
     */
    public final void onTransferComplete() {
        TextView label = (TextView) activity.findViewById(R.id.tvSelectTransferTerminal);
        // 请选择机具 is the label's prompt for no selection. The remove listener instead blanks the
        // label when the last device is removed.
        label.setText("请选择机具");
        Class<DistributionTerminalSuccessActivity> next = DistributionTerminalSuccessActivity.class;
        // Both extras are read from the activity at this moment, so getSelectedCount and
        // getBusinessName must still describe the completed transfer when this callback runs.
        Pair[] pairs = new Pair[]{TuplesKt.to(
                "deviceSum",
                activity.getSelectedCount()
        ), TuplesKt.to("businessName", activity.getBusinessName())};
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, next, pairs);
        // Finishing after the launch closes the distribution screen, so pressing back on the
        // success screen does not return to it.
        activity.finish();
    }
}
