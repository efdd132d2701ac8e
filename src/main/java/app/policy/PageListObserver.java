/*
 * Applies one page of rate policy results to RatePolicyFragment. It stops the load-more spinner,
 * records the total, advances the page counter, appends the rows to the fragment's data list and
 * rebinds the adapter. It then posts the fragment type with the total on the "total" event bus
 * channel. Finally it shows or hides the add template button depending on whether the adapter
 * holds data.
 */
package app.policy;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SelectPageListResponse;
import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import java.util.Collection;

import app.common.utils.ViewUtilsKt;
import kotlin.Pair;

public final class PageListObserver implements Observer<SelectPageListResponse> {
    public final RatePolicyFragment fragment;

    public PageListObserver(RatePolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(SelectPageListResponse it) {
        int i;
        ((SmartRefreshLayout) this.fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
        this.fragment.total = it.getTotal();
        RatePolicyFragment ratePolicyFragment2 = this.fragment;
        // The page counter grows by one per emission, for example from 1 to 2 after the first
        // result. Rows are appended rather than replaced, so dataList accumulates across pages.
        i = ratePolicyFragment2.page;
        ratePolicyFragment2.page = i + 1;
        this.fragment.dataList.addAll(it.getRows());
        BaseQuickAdapter baseQuickAdapter = this.fragment.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(this.fragment.dataList);
        }
        // The Pair ties the total to the fragment's type, so listeners can tell which tab's count
        // changed.
        LiveEventBus.get("total").post(new Pair<>(this.fragment.getType(), it.getTotal()));
        BaseQuickAdapter baseQuickAdapter2 = this.fragment.adapter;
        Collection data;
        if (baseQuickAdapter2 != null) {
            data = baseQuickAdapter2.getData();
        } else {
            data = null;
        }
        // A null adapter is treated like empty data, and tvAddRateTemplate is hidden.
        if (data == null || data.isEmpty()) {
            TextView tvAddRateTemplate = (TextView) this.fragment.getView().findViewById(R.id.tvAddRateTemplate);
            ViewUtilsKt.hide(tvAddRateTemplate);
        } else {
            TextView tvAddRateTemplate2 = (TextView) this.fragment.getView().findViewById(R.id.tvAddRateTemplate);
            ViewUtilsKt.show(tvAddRateTemplate2);
        }
    }
}
