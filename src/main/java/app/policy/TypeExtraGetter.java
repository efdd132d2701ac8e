/*
 * Returns the "type" string extra from the activity's intent, or null when the intent or the extra
 * is absent.
 */
package app.policy;

import android.content.Intent;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeExtraGetter extends Lambda<String> implements Function0<String> {
   public final CreateRateTemplateActivity this$0;

   public TypeExtraGetter(CreateRateTemplateActivity activity) {
      super(0);
      this.this$0 = activity;
   }

   @Override
   public final String invoke() {
      String type = null;
      Intent intent = this.this$0.getIntent();
      // getStringExtra itself returns null for a missing key, so callers must accept null in both
      // cases.
      if (intent != null) {
         type = intent.getStringExtra("type");
      }

      return type;
   }
}
