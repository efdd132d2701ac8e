/*
 * Exposes a CreateRateTemplateActivity's launch "tag" as a zero-argument Kotlin function. Each
 * invoke reads the activity's current intent again, so nothing is cached between calls.
 */
package app.policy;

import android.content.Intent;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the int extra "tag", defaulting to 1 when it is absent. Returns null only when there is no
 * intent.
 */
public final class TagExtraGetter extends Lambda<Integer> implements Function0<Integer> {
   public final CreateRateTemplateActivity this$0;

   public TagExtraGetter(CreateRateTemplateActivity activity) {
      // Arity 0 matches Function0, since the tag is read without arguments.
      super(0);
      this.this$0 = activity;
   }

   @Override
   public final Integer invoke() {
      Intent intent = this.this$0.getIntent();
      return intent != null ? Integer.valueOf(intent.getIntExtra("tag", 1)) : null;
   }
}
