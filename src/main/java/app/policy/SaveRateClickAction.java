/*
 * Save button action for the rate template screen. It passes the activity's current sectionBean,
 * carrying the name and default flag written by the other listeners, to the view model's
 * updateAgentRateSection.
 */
package app.policy;

import android.widget.Button;

import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SaveRateClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
   public final CreateRateTemplateActivity this$0;

   public SaveRateClickAction(CreateRateTemplateActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Unit invoke(Object button) {
      this.saveRate((Button)button);
      return Unit.INSTANCE;
   }

   public final void saveRate(Button button) {
      AgentPolicyViewModel viewModel = this.this$0.getViewModel();
      AgentRateSectionBean section = this.this$0.sectionBean;
      // Pressing save before RateSectionObserver has supplied a bean throws a NullPointerException
      // instead of sending anything.
      if (section != null) {
         viewModel.updateAgentRateSection(section);
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }
}
