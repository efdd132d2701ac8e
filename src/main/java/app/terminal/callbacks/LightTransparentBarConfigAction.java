/*
 * Shared, stateless action for a BarConfig receiver that makes the bar transparent and switches it
 * to light mode. A single INSTANCE can be reused because no per-call state is kept.
 */
package app.terminal.callbacks;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LightTransparentBarConfigAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final LightTransparentBarConfigAction INSTANCE = new LightTransparentBarConfigAction();

    public final void applyLightTransparent(BarConfig barConfig) {
        // The receiver is checked non-null first, so a null config throws before either setting
        // changes.
        Intrinsics.checkParameterIsNotNull(barConfig, "$receiver");
        barConfig.transparent();
        barConfig.setLight(true);
    }

    @Override
    public Unit invoke(Object obj) {
        applyLightTransparent((BarConfig) obj);
        return Unit.INSTANCE;
    }

    public LightTransparentBarConfigAction() {
        super(1);
    }
}
