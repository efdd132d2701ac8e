/*
 * Stateless status-bar configuration callback, shared through the single INSTANCE field, that
 * marks the given BarConfig as transparent.
 */
package app.merchant.callback;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 透明状态栏配置器
 * 功能：配置状态栏为透明模式
 */
public final class TransparentBarConfigurator extends Lambda<Unit> implements Function1<BarConfig, Unit> {
    public static final TransparentBarConfigurator INSTANCE = new TransparentBarConfigurator();

    public TransparentBarConfigurator() {
        // super(1) records the arity of one for Kotlin's Lambda base.
        super(1);
    }

    @Override
    public Unit invoke(BarConfig barConfig) {
        applyTransparentBar(barConfig);
        return Unit.INSTANCE;
    }

    public final void applyTransparentBar(BarConfig barConfig) {
        // The receiver config must be non-null. transparent() is applied to it in place, and only
        // Unit is returned.
        Intrinsics.checkNotNullParameter(barConfig, "$receiver");
        barConfig.transparent();
    }
}
