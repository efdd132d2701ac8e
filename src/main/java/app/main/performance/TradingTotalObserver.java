/*
 * Observer that writes the total amount from a QueryPayeeBillResponse into the fragment's
 * tvTradeTotalAmount text view. Unlike the other total observers, it reads the response without a
 * null check, so the response must be non-null, and the fragment's view must exist.
 */
package app.main.performance;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.QueryPayeeBillResponse;
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TradingTotalObserver extends Lambda<Unit> implements Function1<Object, Unit> {

   public final PerformanceTradingFragment fragment;

   public TradingTotalObserver(PerformanceTradingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void showTradeTotal(QueryPayeeBillResponse it) {
      ((TextView) fragment.getView().findViewById(R.id.tvTradeTotalAmount)).setText(it.getTotalAmount());
   }

   @Override
   public Unit invoke(Object var1) {
      // The cast lets null through, and a null then fails on the getTotalAmount call.
      this.showTradeTotal((QueryPayeeBillResponse) var1);
      return Unit.INSTANCE;
   }
}
