/*
 * Click on the step indicator in the flow fragment. It writes 4 into the step value of the
 * fragment's basis model. Other handlers in this package also write this value, for example 5
 * after the target check and 987 after a submit.
 */
package app.policy;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy5Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Step4Click extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy5Fragment fragment;

    /**
     * Sets the current step to 4 directly. flowList is neither checked nor submitted.
     */
    public final void onClick(RoundTextView it) {
        SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getStep().setValue(4);
    }

    @Override
    public Unit invoke(Object obj) {
        // A view that is not a RoundTextView makes this cast throw ClassCastException.
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public Step4Click(SalesAllocationPolicy5Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
