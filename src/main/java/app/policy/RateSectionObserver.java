/*
 * Applies a newly observed rate section to the create-template screen. It stores the section on
 * the activity and stamps it with the activity's type and id. It then fills the name field, the
 * default switch and the detail list from it. DefaultTypeListener, RateNameWatcher and
 * SaveRateClickAction read or write the same sectionBean field, so later edits and the save go to
 * this object.
 */
package app.policy;

import android.widget.EditText;
import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateSectionObserver<T> implements Observer<AgentRateSectionBean> {
   public final CreateRateTemplateActivity this$0;

   public RateSectionObserver(CreateRateTemplateActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onChanged(AgentRateSectionBean bean) {
      // A null bean clears the field; the steps below then show an empty name, an unchecked switch
      // and null data in the adapter.
      this.this$0.sectionBean = bean;
      AgentRateSectionBean section = this.this$0.sectionBean;
      if (section != null) {
         section.setType(this.this$0.getType());
      }

      section = this.this$0.sectionBean;
      if (section != null) {
         section.setId(this.this$0.getId());
      }

      EditText nameText = (EditText)this.this$0.findViewById(R.id.etRateTemplateName);
      section = this.this$0.sectionBean;
      String name;
      if (section == null || (name = section.getName()) == null) {
         name = "";
      }

      nameText.setText(name);
      Switch defaultSwitch = (Switch)this.this$0.findViewById(R.id.sw);
      section = this.this$0.sectionBean;
      // The switch is checked only when defaultType is exactly "1", the same value that
      // DefaultTypeListener writes.
      defaultSwitch.setChecked(Intrinsics.areEqual(section != null ? section.getDefaultType() : null, "1"));
      BaseQuickAdapter adapter = this.this$0.adapter;
      if (adapter != null) {
         AgentRateSectionBean current = this.this$0.sectionBean;
         adapter.setNewData(current != null ? current.getDetails() : null);
      }

   }
}
