/*
 * Load-more listener for the activation list. It compares the fragment's total with the number of
 * rows in its adapter, and either requests the next page from the fragment or closes the load-more
 * footer.
 */
package app.main.performance;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ActivationRefreshListener implements OnLoadMoreListener {

   public final PerformanceActivationFragment fragment;

   public ActivationRefreshListener(PerformanceActivationFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A null total counts as 0, so it never loads more. Example: total 45 with 20 rows loaded
    * requests startPage + 1. Otherwise finishLoadMore() is called.
    */
   @Override
   public final void onLoadMore(RefreshLayout it) {
      // 检查数据
      if (fragment.total == null || fragment.total != 0) {
         // With no adapter yet, or an adapter with null data, the loaded count stays 0.
         int datas = 0;
         if (fragment.activationAdapter != null) {
            List data = fragment.activationAdapter.getData();
            datas = (data != null ? data.size() : 0);
         }
         int totals = (fragment.total != null ? fragment.total : 0);
         // Example: with a total of 20 and 20 rows loaded, nothing is left, so the footer closes.
         if (totals > datas) {
            // Only the next page number is worked out here; this listener does not change
            // startPage itself.
            fragment.requestList(fragment.startPage + 1);
         } else {
            ((SmartRefreshLayout) fragment.getView().findViewById(R.id.rvRefresh)).finishLoadMore();
         }
      } else {
         ((SmartRefreshLayout) fragment.getView().findViewById(R.id.rvRefresh)).finishLoadMore();
      }
   }
}
