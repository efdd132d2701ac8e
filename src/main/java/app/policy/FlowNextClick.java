/*
 * Next-button handler for the flow step of the sales allocation. With an empty flow list it
 * submits the policy at once. Otherwise it copies the list into the loaded detail bean and asks
 * the view model to check the flow, and the submit happens only when that check calls back through
 * PolicySubmitCallback.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.bean.CheckFlowBean;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy5Fragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowNextClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy5Fragment fragment;

    public final void onClick(TextView it) {
        ArrayList arrayList = this.fragment.flowList;
        // If flowList is null, the size here is null and the next check throws
        // NullPointerException instead of submitting.
        Integer numValueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        if (numValueOf == null) {
            Intrinsics.throwNpe();
        }
        // For a list, size below 1 and isEmpty agree: size 0 submits and returns, while size 3
        // falls through to the check.
        if (numValueOf.intValue() < 1) {
            ArrayList arrayList2 = this.fragment.flowList;
            if (arrayList2 == null) {
                Intrinsics.throwNpe();
            }
            if (arrayList2.isEmpty()) {
                this.fragment.requestPolicySubmit();
                return;
            }
        }
        PolicyActivityDetailBean value = SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getPolicyActivityDetail().getValue();
        if (value != null) {
            // This is skipped when no detail bean is loaded, but the check request below is still
            // sent.
            value.setFlowList(this.fragment.flowList);
        }
        // The request carries the agent policy id, the fixed string "2" and the same flowList
        // instance.
        SalesAllocationPolicy5Fragment.access$getViewModel$p(this.fragment).checkFlow(new CheckFlowBean(SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getAgentPolicyId().getValue(), "2", this.fragment.flowList), new PolicySubmitCallback(this));
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public FlowNextClick(SalesAllocationPolicy5Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
