/*
 * Observer that writes the total revenue from a ProfitTotalResponse into the fragment's
 * tvEarningsAll text view; a null response sets null, which leaves the text empty. The fragment's
 * view must exist when this is invoked.
 */
package app.main.performance;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ProfitTotalResponse;
import com.dalbero.zhy.ui.main.performance.PerformanceEarningsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EarningsTotalObserver extends Lambda<Unit> implements Function1<Object, Unit> {

   public final PerformanceEarningsFragment fragment;

   public EarningsTotalObserver(PerformanceEarningsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void showEarningsTotal(ProfitTotalResponse data) {
      ((TextView) fragment.getView().findViewById(R.id.tvEarningsAll)).setText(data != null ? data.getTotalRevenue() : null);
   }

   @Override
   public Unit invoke(Object var1) {
      // The cast lets null through, and that null reaches the null branch above.
      this.showEarningsTotal((ProfitTotalResponse) var1);
      return Unit.INSTANCE;
   }
}
