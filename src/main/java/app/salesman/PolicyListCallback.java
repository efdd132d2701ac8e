/*
 * Receives the policy list loaded for a PolicyDetailsActivity. When the list is non-empty, it
 * replaces the activity's policyList with it, rebuilds the view pager and refreshes the indicator.
 * A null or empty list leaves the screen as it was.
 */
package app.salesman;

import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.dalbero.zhy.ui.salesman.PolicyDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PolicyListCallback extends Lambda implements Function1 {
    public final PolicyDetailsActivity $activity;

    public final void deliverList(List<SalesmanDetailsPolicyInfoBean> list) {
        if (list != null && !list.isEmpty()) {
            this.$activity.policyList.clear();
            this.$activity.policyList.addAll(list);
            // Fall back to the first page when the selected index is out of range.
            if (this.$activity.policyList.size() <= this.$activity.selected) {
                this.$activity.selected = 0;
            }
            // selected is already within range when the pager is rebuilt; for example, selected 3
            // with a new 2-item list becomes 0.
            this.$activity.initViewPager();
            this.$activity.refreshIndicator();
        }
    }

    @Override
    public Object invoke(Object obj) {
        deliverList((List) obj);
        return Unit.INSTANCE;
    }

    public PolicyListCallback(PolicyDetailsActivity policyDetailsActivity) {
        super(1);
        this.$activity = policyDetailsActivity;
    }
}
