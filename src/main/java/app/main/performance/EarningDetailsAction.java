/*
 * Runs after the auth check in EarningsClickListener passes, and opens EarningDetailsActivity with
 * the earnings fragment's start and end dates as the performance_start_time and
 * performance_end_time extras. If the fragment has no context, nothing starts.
 */
package app.main.performance;

import android.content.Context;

import com.dalbero.zhy.ui.main.performance.details.EarningDetailsActivity;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 收益点击事件
 */
public final class EarningDetailsAction extends Lambda implements Function0 {

   /**
    * Gives access to the fragment whose dates are sent.
    */
   public final EarningsClickListener listener;

   public EarningDetailsAction(EarningsClickListener listener) {
      super(0);
      this.listener = listener;
   }

   public final void openDetails() {
      Context it = this.listener.fragment.getContext();
      if (it != null) {
         // Unlike the trading and activation actions, this one sends no tradingIndex.
         Pair<String, Object> pair1 = TuplesKt.to("performance_start_time", this.listener.fragment.startDate);
         Pair<String, Object> pair2 = TuplesKt.to("performance_end_time", this.listener.fragment.endDate);
         AnkoInternals.internalStartActivity(it, EarningDetailsActivity.class, new Pair[]{
                 pair1, pair2
         });
      }
   }

   @Override
   public Object invoke() {
      this.openDetails();
      return Unit.INSTANCE;
   }
}
