/*
 * Turns a one-argument click callback into a step change on SalesAllocationPolicy2Fragment. It is
 * the counterpart of LastStepClickHandler, which sets step 2 instead.
 */
package app.policy;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the flow back to step 1 on tap. Nothing else is reset.
 */
public final class SalesPolicy2LastStepClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy2Fragment fragment;

    public SalesPolicy2LastStepClick(SalesAllocationPolicy2Fragment salesAllocationPolicy2Fragment) {
        super(1);
        this.fragment = salesAllocationPolicy2Fragment;
    }

    public final void onClick(RoundTextView roundTextView) {
        // Observers of step react to this value.
        this.fragment.basisModel.getStep().setValue(Integer.valueOf(1));
    }

    @Override
    public Unit invoke(Object obj) {
        // The cast throws ClassCastException for any non-null object that is not a RoundTextView,
        // and the view is not read afterwards.
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }
}
