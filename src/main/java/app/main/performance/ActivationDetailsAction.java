/*
 * Runs once the auth check in ActivationDetailsClickListener passes, and opens
 * TradingAndActivationDetailsActivity with tradingIndex "1" and the fragment's start and end dates
 * as extras. If the fragment has no context, nothing starts.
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
 * 激活点击事件
 */
public final class ActivationDetailsAction extends Lambda implements Function0 {

   public final ActivationDetailsClickListener listener;

   public ActivationDetailsAction(ActivationDetailsClickListener listener) {
      super(0);
      this.listener = listener;
   }

   public final void openDetails() {
      Context it = listener.fragment.getContext();
      if (it != null) {
         // TradingDetailsAction sends "0" for this key, so the two actions differ only in this
         // value and in which fragment's dates they read.
         Pair<String, Object> pair1 = TuplesKt.to("tradingIndex", "1");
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
