package app.performance.details;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load-more listener for the trading list. It pages only while the total exceeds the items shown.
 */
public final class TradingDetailsLoadMoreListener implements OnLoadMoreListener {
    public final TradingAndActivationDetailsActivity this$0;

    public TradingDetailsLoadMoreListener(TradingAndActivationDetailsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A total of 0 ends here without looking at the adapter.
        if (this.this$0.total == 0) {
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter = this.this$0.adapter;
        List data;
        // A missing adapter or data list counts as 0 items.
        int size = 0;
        if (adapter != null && (data = adapter.getData()) != null) {
            size = data.size();
        }
        // Example: total 45 with 20 items shown continues, and 45 shown ends with finishLoadMore().
        if (this.this$0.total > size) {
            // Only trading index "0" loads the next page with the stored dates; a null index is
            // unequal. Any other index returns without loading or calling finishLoadMore().
            if (Intrinsics.areEqual((Object) this.this$0.tradingIndex, "0")) {
                this.this$0.loadData(this.this$0.startPage + 1, this.this$0.startDate, this.this$0.endDate);
                return;
            }
            return;
        }
        ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
