/*
 * Listens to bus events for the policy fragment and calls its request method when the event code
 * is "CHOOSE_POLICY"; any other code, or a null code, is ignored.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.policy.SalesAllocationPolicy2Fragment;
import com.xs.template.bean.CommonBusEvent;

public final class PolicyChangeObserver<T> implements Observer<CommonBusEvent> {
   public final SalesAllocationPolicy2Fragment this$0;

   public PolicyChangeObserver(SalesAllocationPolicy2Fragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void onChanged(CommonBusEvent event) {
      String code = event.getCode();
      if (code != null) {
         // Reload once a policy has been chosen
         if (code.hashCode() == 735048794 && code.equals("CHOOSE_POLICY")) {
            this.this$0.request();
         }
      }

   }
}
