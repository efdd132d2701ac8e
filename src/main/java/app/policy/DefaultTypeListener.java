/*
 * Keeps the activity's section bean in step with the default switch, writing "1" when the switch
 * is checked and "0" when it is not.
 */
package app.policy;

import android.widget.CompoundButton;

import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import app.common.log.Logger;

public final class DefaultTypeListener implements CompoundButton.OnCheckedChangeListener {
   public final CreateRateTemplateActivity this$0;

   public DefaultTypeListener(CreateRateTemplateActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      Logger.d(checked);
      AgentRateSectionBean section = this.this$0.sectionBean;
      // Until sectionBean has been set (RateSectionObserver does this), a toggle is only logged
      // and is not stored anywhere.
      if (section != null) {
         section.setDefaultType(checked ? "1" : "0");
      }

   }
}
