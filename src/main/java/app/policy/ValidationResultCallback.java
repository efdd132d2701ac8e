/*
 * Callback run after the target check: it ignores the returned string and sets the step of the
 * fragment reached through its NextStepClick to 5, the same value an empty target list jumps to.
 */
package app.policy;

import com.dalbero.zhy.ui.policy.SalesAllocationPolicy4Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidationResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NextStepClick nextStep;

    public final void onCheckResult(String it) {
        this.nextStep.fragment.basisModel.getStep().setValue(5);
    }

    @Override
    public Unit invoke(Object obj) {
        onCheckResult((String) obj);
        return Unit.INSTANCE;
    }

    public ValidationResultCallback(NextStepClick nextStep) {
        super(1);
        this.nextStep = nextStep;
    }
}
