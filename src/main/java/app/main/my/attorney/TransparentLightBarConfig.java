/*
 * Stateless configuration lambda for UltimateBarX that makes a bar transparent and sets light mode
 * on. Because it holds no state, the single INSTANCE can be shared by every caller.
 */
package app.main.my.attorney;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentLightBarConfig extends Lambda implements Function1 {
    public static final TransparentLightBarConfig INSTANCE = new TransparentLightBarConfig();

    public TransparentLightBarConfig() { super(1); }

    @Override
    public Object invoke(Object barConfig) { applyTransparentLightBar((BarConfig) barConfig); return Unit.INSTANCE; }

    public final void applyTransparentLightBar(BarConfig config) {
        // The parameter is checked under the name $receiver because the lambda is applied to
        // BarConfig as its receiver.
        Intrinsics.checkParameterIsNotNull(config, "$receiver");
        config.transparent();
        config.setLight(true);
    }
}
