/*
 * Reacts to the save result message: it shows the message as a success toast, sets the result to
 * -1, which is Activity.RESULT_OK, and finishes the activity.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;

public final class TemplateSaveObserver<T> implements Observer<String> {
   public final CreateRateTemplateActivity this$0;

   public TemplateSaveObserver(CreateRateTemplateActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onChanged(String message) {
      ViewUtilsKt.showToastWithDuration(message, CustomToast.SUCCESS);
      this.this$0.setResult(-1);
      this.this$0.finish();
   }
}
