/*
 * Bar setup run against a BarConfig receiver: it makes the bar transparent and then turns light
 * mode on; it holds no state, so a single INSTANCE is shared.
 */
package app.login.ui;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LightTransparentBarB extends Lambda<Unit> implements Function1<BarConfig, Unit> {
    public static final LightTransparentBarB INSTANCE = new LightTransparentBarB();

    public LightTransparentBarB() {
        super(1);
    }

    @Override
    public Unit invoke(BarConfig barConfig) {
        configure(barConfig);
        return Unit.INSTANCE;
    }

    public final void configure(BarConfig barConfig) {
        // A null receiver throws here, before any setting is changed.
        Intrinsics.checkNotNullParameter(barConfig, "$receiver");
        barConfig.transparent();
        barConfig.setLight(true);
    }
}
