/*
 * Handles a click on the trading TextView by running AuthKt.checkAuth on the fragment's activity
 * with a TradingDetailsAction, which opens the details screen. When the fragment has no activity,
 * nothing happens.
 */
package app.main.performance;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.AuthKt;
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 交易点击事件处理
 */
public final class TradingClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

   public final PerformanceTradingFragment fragment;

   public TradingClickListener(PerformanceTradingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onClick(TextView it) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
         // The action keeps this listener so that it can reach the fragment's dates when it runs.
         AuthKt.checkAuth(activity, new TradingDetailsAction(this));
      }
   }

   @Override
   public Unit invoke(Object var1) {
      this.onClick((TextView) var1);
      return Unit.INSTANCE;
   }
}
