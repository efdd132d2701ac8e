/*
 * Stateless bar configuration block, shared through INSTANCE: applied to a BarConfig receiver, it
 * makes the bar transparent and sets its light flag. A null receiver fails the Kotlin parameter
 * check with an exception.
 */
package app.login.forget;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfig extends Lambda<Unit> implements Function1<Object, Unit> {
   public static final TransparentBarConfig INSTANCE = new TransparentBarConfig();

   public TransparentBarConfig() {
      super(1);
   }

   @Override
   public Unit invoke(Object config) {
      this.applyTransparentBar((BarConfig)config);
      return Unit.INSTANCE;
   }

   public final void applyTransparentBar(BarConfig config) {
      Intrinsics.checkNotNullParameter(config, "$receiver");
      config.transparent();
      config.setLight(true);
   }
}
