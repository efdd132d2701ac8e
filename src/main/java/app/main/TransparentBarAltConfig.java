/*
 * Singleton BarConfig lambda for UltimateBarX that only calls transparent() on the config, with no
 * color or light-mode settings of its own. TransparentBarConfig does exactly the same.
 */
package app.main;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 状态栏配置（透明配置）
 */
public final class TransparentBarAltConfig extends Lambda implements Function1 {
    public static final TransparentBarAltConfig INSTANCE = new TransparentBarAltConfig();

    public TransparentBarAltConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((BarConfig) o);
        return Unit.INSTANCE;
    }

    public final void configure(BarConfig receiver) {
        receiver.transparent();
    }
}
