/*
 * A second configuration block with the same behaviour, shared as its own INSTANCE: applied to a
 * BarConfig, it turns the bar transparent and sets light to true. A null receiver fails the
 * parameter check with an exception.
 */
package app.login.forget;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfig2 extends Lambda<Unit> implements Function1<Object, Unit> {
   public static final TransparentBarConfig2 INSTANCE = new TransparentBarConfig2();

   public TransparentBarConfig2() {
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
