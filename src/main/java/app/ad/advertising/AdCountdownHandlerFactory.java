/*
 * On each invoke, supplies a new AdActivity.CountdownHandler that reaches the activity only
 * through a WeakReference, so the handler alone does not keep the activity alive.
 */
package app.ad.advertising;

import com.dalbero.zhy.ui.advertising.AdActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

public final class AdCountdownHandlerFactory extends Lambda<AdActivity.CountdownHandler> implements Function0<AdActivity.CountdownHandler> {
   public final AdActivity activity;

   public AdCountdownHandlerFactory(AdActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final AdActivity.CountdownHandler invoke() {
      return new AdActivity.CountdownHandler(new WeakReference<>(this.activity));
   }
}
