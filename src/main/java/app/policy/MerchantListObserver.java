/*
 * Refreshes the allocation screen's shared merchant list from each observed emission and rebinds
 * the adapter. Clearing and refilling in place keeps the same list object that the confirm click
 * and the check listener filter for checked shops.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.MerchantAgentResponse;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;

import java.util.List;

public final class MerchantListObserver<T> implements Observer<List<MerchantAgentResponse>> {
    public final AllocationMerchantsActivity activity;

    public MerchantListObserver(AllocationMerchantsActivity allocationMerchantsActivity) {
        this.activity = allocationMerchantsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<MerchantAgentResponse> list) {
        AllocationMerchantsActivity.getMerchantAgentList(this.activity).clear();
        List merchantAgentList = AllocationMerchantsActivity.getMerchantAgentList(this.activity);
        merchantAgentList.addAll(list);
        // While the adapter is null the merchant list is still updated, but nothing is rebound.
        BaseQuickAdapter adapter = AllocationMerchantsActivity.getAdapter(this.activity);
        if (adapter != null) {
            adapter.setNewData(AllocationMerchantsActivity.getMerchantAgentList(this.activity));
        }
    }
}
