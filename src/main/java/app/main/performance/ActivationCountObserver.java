/*
 * Observer that writes the activation count from an ActivationCountResponse into the fragment's
 * tvActivateNum text view; a null response sets null, which leaves the text empty. The fragment's
 * view must exist when this is invoked.
 */
package app.main.performance;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ActivationCountResponse;
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivationCountObserver extends Lambda<Unit> implements Function1<Object, Unit> {

   public final PerformanceActivationFragment fragment;

   public ActivationCountObserver(PerformanceActivationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void showActivationCount(ActivationCountResponse data) {
      ((TextView) fragment.getView().findViewById(R.id.tvActivateNum)).setText(data != null ? data.getTOCOUNT() : null);
   }

   @Override
   public Unit invoke(Object var1) {
      // The cast lets null through, and that null reaches the null branch above.
      this.showActivationCount((ActivationCountResponse) var1);
      return Unit.INSTANCE;
   }
}
