/*
 * Reacts to the allotment result list. It opens the configuration result screen with a status tag
 * and the returned list, then closes the allocation screen with result code -1 (RESULT_OK) so the
 * screen that launched it can react.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.bean.AllotRateResponse;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;
import com.dalbero.zhy.ui.policy.ConfigurationResultActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AllotResultObserver<T> implements Observer<List<AllotRateResponse>> {
    public final AllocationMerchantsActivity activity;

    public AllotResultObserver(AllocationMerchantsActivity allocationMerchantsActivity) {
        this.activity = allocationMerchantsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<AllotRateResponse> list) {
        // The tag comes from the list size compared with the child agent count. An empty list
        // gives 1. Fewer entries than agents gives 2, for example 3 of 5. As many or more gives 3.
        // The list itself is forwarded as "errorList".
        int i;
        if (list.size() > 0) {
            if (list.size() < AllocationMerchantsActivity.getChildAgentList(this.activity).size()) {
                i = 2;
            } else if (list.size() >= AllocationMerchantsActivity.getChildAgentList(this.activity).size()) {
                i = 3;
            } else {
                i = 1;
            }
        } else {
            i = 1;
        }
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, ConfigurationResultActivity.class,
                new Pair[]{TuplesKt.to("tag", i), TuplesKt.to("errorList", list)});
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
