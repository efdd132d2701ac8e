/*
 * Shared, stateless action that makes a BarConfig receiver transparent without touching its light
 * setting, unlike LightTransparentBarConfigAction; a single INSTANCE is reused.
 */
package app.terminal.callbacks;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfigAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TransparentBarConfigAction INSTANCE = new TransparentBarConfigAction();

    public final void applyTransparent(BarConfig barConfig) {
        // The receiver is checked non-null first, so a null config throws before the bar is
        // changed.
        Intrinsics.checkParameterIsNotNull(barConfig, "$receiver");
        barConfig.transparent();
    }

    @Override
    public Unit invoke(Object obj) {
        applyTransparent((BarConfig) obj);
        return Unit.INSTANCE;
    }

    public TransparentBarConfigAction() {
        super(1);
    }
}
