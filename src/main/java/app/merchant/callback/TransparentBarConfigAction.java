/*
 * Stateless status-bar config callback, shared through INSTANCE, that calls transparent() on the
 * BarConfig it receives.
 */
package app.merchant.callback;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfigAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * One shared instance is enough because the action holds no fields.
     */
    public static final TransparentBarConfigAction INSTANCE = new TransparentBarConfigAction();

    public final void applyTransparentBar(BarConfig $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The receiver is configured in place, and the returned Unit carries no data.
        $receiver.transparent();
    }

    @Override
    public Unit invoke(Object obj) {
        applyTransparentBar((BarConfig) obj);
        return Unit.INSTANCE;
    }

    public TransparentBarConfigAction() {
        super(1);
    }
}
