/*
 * Copies each observed child agent list into the allocation screen's shared child agent list and
 * rebinds the adapter to it. The list is cleared and refilled in place. The same list object that
 * the confirm click and the check listener read therefore always holds the latest agents.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;

import java.util.List;

public final class ChildAgentListObserver<T> implements Observer<List<ChildAgentResponse>> {
    public final AllocationMerchantsActivity activity;

    public ChildAgentListObserver(AllocationMerchantsActivity allocationMerchantsActivity) {
        this.activity = allocationMerchantsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<ChildAgentResponse> list) {
        AllocationMerchantsActivity.getChildAgentList(this.activity).clear();
        List childAgentList = AllocationMerchantsActivity.getChildAgentList(this.activity);
        childAgentList.addAll(list);
        BaseQuickAdapter adapter = AllocationMerchantsActivity.getAdapter(this.activity);
        // While the adapter is not yet created the shared list is still refreshed, but nothing is
        // rebound.
        if (adapter != null) {
            adapter.setNewData(AllocationMerchantsActivity.getChildAgentList(this.activity));
        }
    }
}
