/*
 * Consumes the business-rate result for SalesAllocationPolicy1Fragment and updates the fragment's
 * shared state in this order: the result bean, the filtered rateTempsList, the list adapter, and
 * finally the businessRate and policyActivityDetail LiveData in basisModel. rateTempsList is
 * reused across calls, which is why it is cleared first. SalesPolicy1SubmitClick later reads the
 * same list when it submits.
 */
package app.policy;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy1Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SalesPolicy1BusinessRateCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy1Fragment fragment;

    public SalesPolicy1BusinessRateCallback(SalesAllocationPolicy1Fragment salesAllocationPolicy1Fragment) {
        super(1);
        this.fragment = salesAllocationPolicy1Fragment;
    }

    public final void onResult(BusinessRateBean businessRateBean) {
        // Because the list is cleared first, a repeated response replaces the previous entries
        // instead of adding to them. A null bean leaves the list empty.
        this.fragment.rateTempsList.clear();
        this.fragment.sectionBean = null;
        this.fragment.sectionBean = businessRateBean;
        if (businessRateBean != null) {
            List<AgentRateSectionDetailBean> rateTemps = businessRateBean.getRateTemps();
            if (rateTemps != null) {
                int i = 0;
                for (Object next : rateTemps) {
                    int i2 = i + 1;
                    // The index only goes negative if it wraps past Integer.MAX_VALUE. In that
                    // case Kotlin's overflow error is raised instead of reading a wrong index.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Keep only the entries of rate type "1"
                    if (Intrinsics.areEqual(((AgentRateSectionDetailBean) next).getRateType(), (Object) "1")) {
                        AgentRateSectionDetailBean agentRateSectionDetailBean;
                        // Re-reads the entry at index i, which is the same element as next, and
                        // stores it as agentRateSectionBean. After the loop that field holds the
                        // last matching entry. Example: for types ["1","2","1"], indices 0 and 2
                        // are added and index 2 stays selected.
                        List rateTemps2 = businessRateBean.getRateTemps();
                        if (rateTemps2 != null) {
                            agentRateSectionDetailBean = (AgentRateSectionDetailBean) rateTemps2.get(i);
                        } else {
                            agentRateSectionDetailBean = null;
                        }
                        this.fragment.agentRateSectionBean = agentRateSectionDetailBean;
                        AgentRateSectionDetailBean selectedBean = this.fragment.agentRateSectionBean;
                        if (selectedBean == null) {
                            Intrinsics.throwNpe();
                        }
                        this.fragment.rateTempsList.add(selectedBean);
                    }
                    i = i2;
                }
            }
        }
        BaseQuickAdapter baseQuickAdapter = this.fragment.adapter;
        if (baseQuickAdapter != null) {
            // The filtered list goes to the adapter; this step is skipped if the fragment has no
            // adapter yet.
            baseQuickAdapter.setNewData(this.fragment.rateTempsList);
        }
        // Both LiveData values are published even for a null result, which sets observers' data to
        // null. LiveData allows setValue only on the main thread, so this callback has to be
        // delivered there.
        this.fragment.basisModel.getBusinessRate().setValue(businessRateBean);
        MutableLiveData policyActivityDetail = this.fragment.basisModel.getPolicyActivityDetail();
        PolicyActivityDetailBean policyActivityDetailBean;
        if (businessRateBean != null) {
            policyActivityDetailBean = businessRateBean.getPolicyActivityDetail();
        } else {
            policyActivityDetailBean = null;
        }
        policyActivityDetail.setValue(policyActivityDetailBean);
    }

    @Override
    public Unit invoke(Object obj) {
        onResult((BusinessRateBean) obj);
        return Unit.INSTANCE;
    }
}
