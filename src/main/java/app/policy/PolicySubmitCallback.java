/*
 * Callback run after the flow check: it ignores the returned string and submits the policy through
 * the fragment of the FlowNextClick that created it.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicySubmitCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FlowNextClick nextClick;

    public final void onConfirm(String it) {
        this.nextClick.fragment.requestPolicySubmit();
    }

    @Override
    public Unit invoke(Object obj) {
        onConfirm((String) obj);
        return Unit.INSTANCE;
    }

    public PolicySubmitCallback(FlowNextClick nextClick) {
        super(1);
        this.nextClick = nextClick;
    }
}
