/*
 * Second stateless UltimateBarX configuration with the same steps as TransparentLightBarConfig: a
 * transparent bar with light mode on. Either INSTANCE therefore yields the same bar setup.
 */
package app.main.my.attorney;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentLightBarConfigAlt extends Lambda implements Function1 {
    public static final TransparentLightBarConfigAlt INSTANCE = new TransparentLightBarConfigAlt();

    public TransparentLightBarConfigAlt() { super(1); }

    @Override
    public Object invoke(Object barConfig) { applyTransparentLightBar((BarConfig) barConfig); return Unit.INSTANCE; }

    public final void applyTransparentLightBar(BarConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "$receiver");
        config.transparent();
        // Light mode is set after transparent, in the same order as in the other configuration.
        config.setLight(true);
    }
}
