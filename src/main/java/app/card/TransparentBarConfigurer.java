/*
 * Shared singleton bar setup for UltimateBarX: when applied to a BarConfig, it makes the bar
 * transparent and turns light mode off.
 */
package app.card;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfigurer extends Lambda<Unit> implements Function1<BarConfig, Unit> {
    public static final TransparentBarConfigurer INSTANCE = new TransparentBarConfigurer();

    @Override
    public Unit invoke(BarConfig config) {
        configureBar(config);
        return Unit.INSTANCE;
    }

    public final void configureBar(BarConfig config) {
        config.transparent();
        config.setLight(false);
    }

    public TransparentBarConfigurer() {
        super(1);
    }
}
