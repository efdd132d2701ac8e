/*
 * Next-button handler for the target step of the sales allocation. With an empty target list it
 * moves the shared step to 5 at once. Otherwise it enables the next button, stores the list in the
 * detail bean and asks the view model to check the targets, and ValidationResultCallback sets step
 * 5 when the check reports back.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CheckTargetBean;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy4Fragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextStepClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy4Fragment fragment;

    public final void onClick(TextView it) {
        ArrayList arrayList = this.fragment.targetList;
        Integer numValueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        // If targetList is null, the size is null and this throws NullPointerException.
        if (numValueOf == null) {
            Intrinsics.throwNpe();
        }
        if (numValueOf.intValue() < 1) {
            ArrayList arrayList2 = this.fragment.targetList;
            Boolean isEmpty = arrayList2 != null ? Boolean.valueOf(arrayList2.isEmpty()) : null;
            if (isEmpty == null) {
                Intrinsics.throwNpe();
            }
            // For example, size 0 jumps to step 5 and returns without sending any request.
            if (isEmpty) {
                this.fragment.basisModel.getStep().setValue(5);
                return;
            }
        }
        // A null fragment view would throw here; the button is enabled before the check request
        // goes out.
        TextView textView = (TextView) this.fragment.getView().findViewById(R.id.btnNextStep);
        textView.setEnabled(true);
        PolicyActivityDetailBean value = this.fragment.basisModel.getPolicyActivityDetail().getValue();
        if (value != null) {
            value.setTargetList(this.fragment.targetList);
        }
        // The request carries the agent policy id, the fixed string "2" and the same targetList
        // instance.
        this.fragment.viewModel.checkTarget(new CheckTargetBean(this.fragment.basisModel.getAgentPolicyId().getValue(), "2", this.fragment.targetList), new ValidationResultCallback(this));
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public NextStepClick(SalesAllocationPolicy4Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
