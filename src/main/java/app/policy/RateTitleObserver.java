/*
 * Updates the rate policy screen's two tab titles with a count. The pair's first value picks the
 * tab by agent type code, and its second value is shown in parentheses after the label.
 */
package app.policy;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.RatePolicyActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RateTitleObserver<T> implements Observer<Pair<?, ?>> {
    public final RatePolicyActivity activity;

    public RateTitleObserver(RatePolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Pair<?, ?> pair) {
        Object first = pair.getFirst();
        // Type "1" updates the service-provider tab and returns. Type "2" updates the merchant
        // tab, and any other code changes nothing. For example, a pair of "2" and 15 sets the
        // merchant label to its text followed by "(15)".
        if (Intrinsics.areEqual(first, SelectedPolicyHolder.AgentType.SERVICE_PROVIDERS.getType())) {
            TextView tv = activity.findViewById(R.id.tvServiceProviders);
            Intrinsics.checkNotNullExpressionValue(tv, "tvServiceProviders");
            tv.setText("服务商 (" + pair.getSecond() + ")");
            return;
        }
        if (Intrinsics.areEqual(first, SelectedPolicyHolder.AgentType.MERCHANTS.getType())) {
            TextView tv = activity.findViewById(R.id.tvMerchants);
            Intrinsics.checkNotNullExpressionValue(tv, "tvMerchants");
            tv.setText("商户 (" + pair.getSecond() + ")");
        }
    }
}
