/*
 * Reacts to newly loaded agent policy data by picking the list that matches the activity's chosen
 * type and handing it to the shared adapter. The chosen list is also stored on the activity in
 * targetList, depositList or flowList, and SubmitPolicyClick later reads all three fields. The
 * adapter is attached to the recycler view only after its data is set.
 */
package app.policy;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.QueryAgentPolicyBean;
import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTypeListObserver<T> implements Observer<QueryAgentPolicyBean> {
    public final SetActivityTypeActivity activity;

    public ActivityTypeListObserver(SetActivityTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(QueryAgentPolicyBean bean) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // A new linear layout manager is installed on every emission, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        String type = activity.getType();
        // Type codes are compared as strings: "1" picks the standard list, "2" the deposit list
        // and "3" the traffic list. Any other type sets no data but still attaches the adapter
        // below.
        if (Intrinsics.areEqual(type, SelectedPolicyHolder.ChooseType.CHOOSE_STANDARD.getType())) {
            activity.targetList = bean.getTargetList();
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.setNewData(activity.targetList);
            }
        } else if (Intrinsics.areEqual(type, SelectedPolicyHolder.ChooseType.CHOOSE_DEPOSIT.getType())) {
            activity.depositList = bean.getDepositList();
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.setNewData(activity.depositList);
            }
        } else if (Intrinsics.areEqual(type, SelectedPolicyHolder.ChooseType.CHOOSE_TRAFFIC.getType())) {
            activity.flowList = bean.getFlowList();
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.setNewData(activity.flowList);
            }
        }
        RecyclerView recyclerView2 = activity.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(activity.adapter);
    }
}
