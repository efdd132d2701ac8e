/*
 * Load-more handler for the trading list in MerchantDetailsTradingFragment. It compares the
 * adapter's item count with the fragment's total. It then either requests page startPage + 1 or
 * ends the load-more state of the fragment's refreshLayout.
 */
package app.merchant.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.merchants.MerchantDetailsTradingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TradingLoadMoreListener implements OnLoadMoreListener {
    public final MerchantDetailsTradingFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "");
        Integer num = this.fragment.total;
        // A total of 0 ends loading at once, and a null total also ends it below because it counts
        // as 0.
        if (num == null || num.intValue() != 0) {
            BaseQuickAdapter adapter = this.fragment.adapter;
            int itemCount = 0;
            List data;
            if (adapter != null && (data = adapter.getData()) != null) {
                itemCount = data.size();
            }
            Integer num2 = this.fragment.total;
            // Request the next page while fewer items are loaded than the total
            if ((num2 != null ? num2.intValue() : 0) > itemCount) {
                // For example, a total of 30 with 10 items loaded asks for startPage + 1, and once
                // 30 items are loaded the layout just finishes load-more.
                this.fragment.requestList(this.fragment.startPage + 1);
                return;
            }
            ((SmartRefreshLayout) this.fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        ((SmartRefreshLayout) this.fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
    }

    public TradingLoadMoreListener(MerchantDetailsTradingFragment merchantDetailsTradingFragment) {
        this.fragment = merchantDetailsTradingFragment;
    }
}
