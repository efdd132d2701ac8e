/*
 * Copies the template name field into the activity's section bean after each edit, trimmed of
 * surrounding whitespace, and then reruns checkDatas.
 */
package app.policy;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.text.StringsKt;

public final class RateNameWatcher implements TextWatcher {
   public final CreateRateTemplateActivity this$0;

   public RateNameWatcher(CreateRateTemplateActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      AgentRateSectionBean section = this.this$0.sectionBean;
      if (section != null) {
         // A null Editable passes null to String.valueOf, which yields the text "null" rather than
         // an empty name.
         section.setName(String.valueOf(editable != null ? StringsKt.trim(editable) : null));
      }

      // Runs even when no bean exists yet, so validation still tracks the field.
      this.this$0.checkDatas();
   }

   /**
    * Only the final text matters, so this callback and onTextChanged do nothing.
    */
   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
