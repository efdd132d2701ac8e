/*
 * Adapts the rate template screen's delete step to a no-argument Kotlin function: invoke runs
 * deleteTemplate and returns Unit. The activity is read on each call, so the id used is whatever
 * the screen holds at that moment.
 */
package app.policy;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * When invoked, deletes the item whose id this screen holds, through the view model.
 */
public final class DeleteTemplateAction extends Lambda<Unit> implements Function0<Unit> {
   public final CreateRateTemplateActivity this$0;

   public DeleteTemplateAction(CreateRateTemplateActivity activity) {
      super(0);
      this.this$0 = activity;
   }

   @Override
   public Unit invoke() {
      this.deleteTemplate();
      return Unit.INSTANCE;
   }

   /**
    * The id must be non-null. Otherwise no delete is requested and the else branch ends in throw
    * null.
    */
   public final void deleteTemplate() {
      AgentPolicyViewModel viewModel = this.this$0.getViewModel();
      String id = this.this$0.getId();
      if (id != null) {
         // Only the view model is asked to delete, and this class does nothing to the screen
         // afterwards.
         viewModel.deleteAgentRate(id);
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }
}
