package app.performance.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load-more listener for the trading list. It pages only while the total exceeds the items shown.
 */
public final class TradingDetailsLoadMoreListener implements e.s.a.a.g.b_2 {
    public final TradingAndActivationDetailsActivity this$0;

    public TradingDetailsLoadMoreListener(TradingAndActivationDetailsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void a(e.s.a.a.a.i_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A total of 0 ends here without looking at the adapter.
        if (TradingAndActivationDetailsActivity.getTotal(this.this$0) == 0) {
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter = TradingAndActivationDetailsActivity.getAdapter(this.this$0);
        List data;
        // A missing adapter or data list counts as 0 items.
        int size = 0;
        if (adapter != null && (data = adapter.getData()) != null) {
            size = data.size();
        }
        // Example: total 45 with 20 items shown continues, and 45 shown ends with aa().
        if (TradingAndActivationDetailsActivity.getTotal(this.this$0) > size) {
            // Only trading index "0" loads the next page with the stored dates; a null index is
            // unequal. Any other index returns without loading or calling aa().
            if (Intrinsics.areEqual((Object) TradingAndActivationDetailsActivity.getTradingIndex(this.this$0), "0")) {
                TradingAndActivationDetailsActivity.loadData(this.this$0, TradingAndActivationDetailsActivity.getStartPage(this.this$0) + 1, TradingAndActivationDetailsActivity.getStartDate(this.this$0), TradingAndActivationDetailsActivity.getEndDate(this.this$0));
                return;
            }
            return;
        }
        ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
