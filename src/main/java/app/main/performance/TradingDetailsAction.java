/*
 * Runs after the auth check in TradingClickListener passes, and opens
 * TradingAndActivationDetailsActivity with tradingIndex "0" and the trading fragment's start and
 * end dates as extras. If the fragment has no context, nothing starts.
 */
package app.main.performance;

import android.content.Context;

import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 交易点击事件
 */
public final class TradingDetailsAction extends Lambda implements Function0 {

   public final TradingClickListener listener;

   public TradingDetailsAction(TradingClickListener listener) {
      super(0);
      this.listener = listener;
   }

   public final void openDetails() {
      Context it = this.listener.fragment.getContext();
      if (it != null) {
         // ActivationDetailsAction sends "1" for this key to the same activity, so this value
         // picks the trading view.
         Pair<String, Object> pair1 = TuplesKt.to("tradingIndex", "0");
         Pair<String, Object> pair2 = TuplesKt.to("performance_start_time", this.listener.fragment.startDate);
         Pair<String, Object> pair3 = TuplesKt.to("performance_end_time", this.listener.fragment.endDate);
         AnkoInternals.internalStartActivity(it, TradingAndActivationDetailsActivity.class, new Pair[]{pair1, pair2, pair3});
      }
   }

   @Override
   public Object invoke() {
      this.openDetails();
      return Unit.INSTANCE;
   }
}
