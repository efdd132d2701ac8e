/*
 * Handles a tap in the policy selection dialog. It marks only the tapped policy as selected, shows
 * its name on the choose-policy button, copies its identifiers into the basis view model,
 * announces the choice on the event bus and closes the dialog. Position i indexes the activity's
 * own policy list, while PolicyPopupInitializer gave the adapter a copy of it, so the two lists
 * have to stay in the same order for a tap to pick the right policy.
 */
package app.policy;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;
import com.xs.template.bean.CommonBusEvent;

import java.util.Iterator;

import app.filter.dialog.BottomDialog;
import app.common.utils.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PolicyPopupInitializer initializer;
    public final BottomDialog dialog;

    public PolicyItemClickListener(PolicyPopupInitializer initializer, BottomDialog dialog) {
        this.initializer = initializer;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        Iterator<PolicyItemResponse> iterator = SalesAllocationPolicyActivity.getPolicyList(initializer.activity).iterator();
        // Clearing every flag first leaves at most one policy selected: tapping position 2 after
        // position 0 leaves only item 2 marked.
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
        ((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).setSelected(true);
        TextView tvChoose = initializer.activity.findViewById(R.id.tvChoosePolicy);
        Intrinsics.checkNotNullExpressionValue(tvChoose, "tvChoosePolicy");
        tvChoose.setText(((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).getPolicyName());
        // Each id, number and name is stored as text through String.valueOf, so a null object
        // value is stored as the string "null", not as null.
        SalesAllocationPolicyActivity.getBasisModel(initializer.activity).getAgentPolicyId().setValue(String.valueOf(((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).getAgentPolicyId()));
        SalesAllocationPolicyActivity.getBasisModel(initializer.activity).getPolicyId().setValue(String.valueOf(((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).getPolicyId()));
        SalesAllocationPolicyActivity.getBasisModel(initializer.activity).getPolicyNo().setValue(String.valueOf(((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).getPolicyNo()));
        SalesAllocationPolicyActivity.getBasisModel(initializer.activity).getPolicyName().setValue(String.valueOf(((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).getPolicyName()));
        // The CHOOSE_POLICY event carries the chosen agent policy id unconverted as its third
        // constructor argument, for any bus subscriber.
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent("CHOOSE_POLICY", null, ((PolicyItemResponse) SalesAllocationPolicyActivity.getPolicyList(initializer.activity).get(i)).getAgentPolicyId()));
        // The first step marker is shown once a policy has been chosen.
        ImageView iv = initializer.activity.findViewById(R.id.ivSteps1);
        Intrinsics.checkNotNullExpressionValue(iv, "ivSteps1");
        ViewUtilsKt.show(iv);
        // The dialog closes last, after all state above has been updated.
        dialog.dismiss();
    }
}
