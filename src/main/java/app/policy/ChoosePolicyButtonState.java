/*
 * Keeps the sales allocation screen's step indicator, visible step and choose-policy button in
 * line with the observed step value. A null step is treated as step 0 for both the indicator and
 * the page switch.
 */
package app.policy;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;

import app.common.utils.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChoosePolicyButtonState<T> implements Observer<Integer> {
    public final SalesAllocationPolicyActivity activity;

    public ChoosePolicyButtonState(SalesAllocationPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer step) {
        SalesAllocationPolicyActivity.updateStepIndicatorFor(activity, step != null ? step : 0);
        SalesAllocationPolicyActivity.goToStep(activity, step != null ? step : 0, null);
        // steps 2 to 5 lock the policy choice
        if ((step == null || step != 2) && (step == null || step != 3) && (step == null || step != 4) && (step == null || step != 5)) {
            TextView btn = activity.findViewById(R.id.tvChoosePolicy);
            Intrinsics.checkNotNullExpressionValue(btn, "tvChoosePolicy");
            btn.setEnabled(true);
            ((TextView) activity.findViewById(R.id.tvChoosePolicy)).setTextColor(KeyboardUtils.getColor(activity, R.color.c333333));
        } else {
            TextView btn = activity.findViewById(R.id.tvChoosePolicy);
            Intrinsics.checkNotNullExpressionValue(btn, "tvChoosePolicy");
            btn.setEnabled(false);
            ((TextView) activity.findViewById(R.id.tvChoosePolicy)).setTextColor(KeyboardUtils.getColor(activity, R.color.c999999));
        }
    }
}
