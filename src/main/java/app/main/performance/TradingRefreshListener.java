package app.main.performance;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class TradingRefreshListener implements OnLoadMoreListener {

   /**
    * Supplies total, startPage, tradingAdapter and requestList.
    */
   public final PerformanceTradingFragment fragment;

   public TradingRefreshListener(PerformanceTradingFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A null or zero total goes straight to finishLoadMore(). Example: total 45 with 20 rows loaded requests
    * page startPage + 1.
    */
   @Override
   public final void onLoadMore(RefreshLayout it) {
      // 检查数据
      if (fragment.total == null || fragment.total != 0) {
         // With no adapter yet, or an adapter with null data, the loaded count stays 0.
         int datas = 0;
         if (fragment.tradingAdapter != null) {
            List data = fragment.tradingAdapter.getData();
            datas = (data != null ? data.size() : 0);
         }
         // pages holds fragment.total, with null read as 0, and is compared below with the loaded
         // row count.
         int pages = (fragment.total != null ? fragment.total : 0);
         // Example: with a total of 20 and 20 rows loaded, nothing is left, so the footer closes.
         if (pages > datas) {
            fragment.requestList(fragment.startPage + 1);
         } else {
            ((SmartRefreshLayout) fragment.getView().findViewById(R.id.rvRefresh)).finishLoadMore();
         }
      } else {
         ((SmartRefreshLayout) fragment.getView().findViewById(R.id.rvRefresh)).finishLoadMore();
      }
   }
}
