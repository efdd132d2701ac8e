/*
 * Replaces the sales allocation screen's policy list with a newly loaded response. A null or empty
 * response returns early and leaves the existing list untouched instead of clearing it, so the
 * popup keeps offering the previous policies.
 */
package app.policy;

import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyItemsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicyActivity activity;

    public PolicyItemsHandler(SalesAllocationPolicyActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handle(List<PolicyItemResponse> response) {
        if (response == null || response.isEmpty()) {
            return;
        }
        // Clearing before adding replaces the contents, so repeated loads do not pile up
        // duplicates.
        SalesAllocationPolicyActivity.getPolicyList(activity).clear();
        SalesAllocationPolicyActivity.getPolicyList(activity).addAll(response);
    }

    @Override
    public Unit invoke(Object o) {
        handle((List<PolicyItemResponse>) o);
        return Unit.INSTANCE;
    }
}
