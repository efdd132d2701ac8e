/*
 * Error callback for the activation list that ends the SmartRefreshLayout's spinner in its failed
 * state. The mode fixed at construction picks whether the refresh or the load-more gesture is
 * ended.
 */
package app.main.performance;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment;
import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivationErrorObserver extends Lambda<Unit> implements Function1<Object, Unit> {

   public final PerformanceActivationFragment fragment;
   /**
    * Set by the caller to say which gesture failed; only the value 1 is treated as a refresh.
    */
   public final int refreshMode;

   public ActivationErrorObserver(PerformanceActivationFragment fragment, int refreshMode) {
      super(1);
      this.fragment = fragment;
      this.refreshMode = refreshMode;
   }

   /**
    * refreshMode 1 calls finishRefresh(false); any other value, including 0, calls finishLoadMore(false). The
    * ErrorMessage is never read, and the fragment's view must exist.
    */
   public final void finishRefresh(ErrorMessage it) {
      // Passing false marks the operation as failed, so the layout shows its failure state rather
      // than success.
      if (1 == refreshMode) {
         ((SmartRefreshLayout) fragment.getView().findViewById(R.id.rvRefresh)).finishRefresh(false);
      } else {
         ((SmartRefreshLayout) fragment.getView().findViewById(R.id.rvRefresh)).finishLoadMore(false);
      }
   }

   @Override
   public Unit invoke(Object var1) {
      this.finishRefresh((ErrorMessage) var1);
      return Unit.INSTANCE;
   }
}
