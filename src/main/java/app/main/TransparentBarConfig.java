/*
 * Singleton BarConfig lambda for UltimateBarX whose only step is calling transparent() on the
 * config. It sets no color or light mode and matches TransparentBarAltConfig exactly.
 */
package app.main;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 状态栏配置（透明配置）
 */
public final class TransparentBarConfig extends Lambda implements Function1 {
    public static final TransparentBarConfig INSTANCE = new TransparentBarConfig();

    public TransparentBarConfig() {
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
