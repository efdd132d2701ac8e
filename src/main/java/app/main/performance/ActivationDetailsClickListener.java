/*
 * Handles a click on an activation TextView by running AuthKt.checkAuth on the fragment's activity
 * with an ActivationDetailsAction, which opens the details screen. When the fragment has no
 * activity, nothing happens.
 */
package app.main.performance;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.AuthKt;
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 激活点击事件处理
 */
public final class ActivationDetailsClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

   public final PerformanceActivationFragment fragment;

   public ActivationDetailsClickListener(PerformanceActivationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onClick(TextView it) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
         // The action keeps this listener so that it can reach the fragment's dates when it runs.
         AuthKt.checkAuth(activity, new ActivationDetailsAction(this));
      }
   }

   @Override
   public Unit invoke(Object var1) {
      this.onClick((TextView) var1);
      return Unit.INSTANCE;
   }
}
