/*
 * Keeps the allocation screen's confirm button in step with the selection. After any item's check
 * state changes, it rescans the whole current list. tvConfirm is enabled if at least one item is
 * checked and disabled otherwise. The position and new state passed in are not read.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BaseAgentResponse;
import com.dalbero.zhy.ui.adapter.AllocationMerchantsAdapter;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantCheckListener implements AllocationMerchantsAdapter.OnCheckChangeListener {
    public final AllocationMerchantsActivity activity;

    public MerchantCheckListener(AllocationMerchantsActivity allocationMerchantsActivity) {
        this.activity = allocationMerchantsActivity;
    }

    @Override // com.dalbero.zhy.ui.adapter.AllocationMerchantsAdapter.OnCheckChangeListener
    public void onCheckChanged(int i, boolean z) {
        Iterable iterable;
        // Type "1" scans the child agent list. Any other type, including null, scans the merchant
        // list. Both element types are read through BaseAgentResponse.isChecked.
        if (Intrinsics.areEqual((Object) AllocationMerchantsActivity.getType(this.activity), "1")) {
            iterable = AllocationMerchantsActivity.getChildAgentList(this.activity);
        } else {
            iterable = AllocationMerchantsActivity.getMerchantAgentList(this.activity);
        }
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Confirm is enabled as soon as any item is checked
        for (BaseAgentResponse response : (Iterable<BaseAgentResponse>) iterable) {
            // The scan stops at the first checked item. For example, in unchecked, checked,
            // unchecked it returns at the second item. An empty list skips the loop and disables
            // confirm.
            if (response.isChecked()) {
                TextView tvConfirm = (TextView) this.activity.findViewById(R.id.tvConfirm);
                tvConfirm.setEnabled(true);
                return;
            }
            arrayList.add(Unit.INSTANCE);
        }
        TextView tvConfirm2 = (TextView) this.activity.findViewById(R.id.tvConfirm);
        tvConfirm2.setEnabled(false);
    }
}
