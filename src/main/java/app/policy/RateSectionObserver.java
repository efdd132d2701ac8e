package app.policy;

import android.widget.EditText;
import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes a newly loaded rate section, stamps it with this screen's type and id, and fills the form
 * from it.
 */
public final class RateSectionObserver<T> implements Observer<AgentRateSectionBean> {
   public final CreateRateTemplateActivity this$0;

   public RateSectionObserver(CreateRateTemplateActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onChanged(AgentRateSectionBean bean) {
      // The bean is stored first, so the setters below change the stored section.
      CreateRateTemplateActivity.setSectionBean(this.this$0, bean);
      AgentRateSectionBean section = CreateRateTemplateActivity.sectionOf(this.this$0);
      if (section != null) {
         // Type and id come from the activity, replacing whatever the loaded bean carried.
         section.setType(CreateRateTemplateActivity.typeOf(this.this$0));
      }

      section = CreateRateTemplateActivity.sectionOf(this.this$0);
      if (section != null) {
         section.setId(CreateRateTemplateActivity.idOf(this.this$0));
      }

      EditText nameText = (EditText)this.this$0.findViewById(R.id.etRateTemplateName);
      section = CreateRateTemplateActivity.sectionOf(this.this$0);
      String name;
      // A missing section or name shows an empty field.
      if (section == null || (name = section.getName()) == null) {
         name = "";
      }

      nameText.setText(name);
      Switch defaultSwitch = (Switch)this.this$0.findViewById(R.id.sw);
      section = CreateRateTemplateActivity.sectionOf(this.this$0);
      // Only a default type of exactly "1" turns the switch on. This matches the codes
      // DefaultTypeListener writes.
      defaultSwitch.setChecked(Intrinsics.areEqual(section != null ? section.getDefaultType() : null, "1"));
      BaseQuickAdapter adapter = CreateRateTemplateActivity.adapterOf(this.this$0);
      if (adapter != null) {
         AgentRateSectionBean current = CreateRateTemplateActivity.sectionOf(this.this$0);
         // Null details are passed through as they are.
         adapter.setNewData(current != null ? current.getDetails() : null);
      }

   }
}
