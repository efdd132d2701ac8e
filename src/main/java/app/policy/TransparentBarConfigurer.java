/*
 * Status-bar setup that makes the bar transparent. invoke casts its argument to BarConfig and
 * returns Unit, so the object fits a one-argument function parameter.
 */
package app.policy;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfigurer extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * One shared instance is enough because the configurer keeps no fields.
     */
    public static final TransparentBarConfigurer INSTANCE = new TransparentBarConfigurer();

    public final void configure(BarConfig $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.transparent();
    }

    public TransparentBarConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        configure((BarConfig) o);
        return Unit.INSTANCE;
    }
}
