/*
 * Leaves the allocation-success screen for terminal distribution. onClick finishes
 * AllocationPolicySuccessActivity and starts DistributionTerminalActivity. It passes the business
 * id and name, read from the success activity, as the "businessId" and "businessName" extras.
 */
package app.policy;

import android.widget.Button;

import com.dalbero.zhy.ui.policy.AllocationPolicySuccessActivity;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SuccessDistributionClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllocationPolicySuccessActivity activity;

    public SuccessDistributionClick(AllocationPolicySuccessActivity allocationPolicySuccessActivity) {
        super(1);
        this.activity = allocationPolicySuccessActivity;
    }

    public final void onClick(Button button) {
        // finish only schedules the close, so the activity can still act as the launch context and
        // supply its business fields on the next line.
        this.activity.finish();
        AnkoInternals.internalStartActivity(this.activity, DistributionTerminalActivity.class, new Pair[]{TuplesKt.to("businessId", AllocationPolicySuccessActivity.getBusinessId(this.activity)), TuplesKt.to("businessName", AllocationPolicySuccessActivity.getBusinessName(this.activity))});
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((Button) obj);
        return Unit.INSTANCE;
    }
}
