/*
 * Listens for bus events and opens the policy selection dialog when an event's code is exactly
 * "JUMP_CHOOSE_POLICY". Events with a null or different code are ignored.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;
import com.xs.template.bean.CommonBusEvent;

public final class ChoosePolicyJumpObserver<T> implements Observer<CommonBusEvent> {
    public final SalesAllocationPolicyActivity activity;

    public ChoosePolicyJumpObserver(SalesAllocationPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CommonBusEvent event) {
        String code = event.getCode();
        // The hash comparison is only a quick pre-test; equals still decides the match.
        if (code != null && code.hashCode() == -2061448695 && code.equals("JUMP_CHOOSE_POLICY")) {
            SalesAllocationPolicyActivity.openPoliciesDialog(activity);
        }
    }
}
