package app.policy;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy4Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Step3Click extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy4Fragment fragment;

    /**
     * Sets the current step to 3 directly. targetList is neither checked nor copied into the detail
     * bean.
     */
    public final void onClick(RoundTextView it) {
        this.fragment.basisModel.getStep().setValue(3);
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public Step3Click(SalesAllocationPolicy4Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
