/*
 * Status-bar setup that turns off window fitting and paints the bar with the white colour
 * resource. invoke casts its argument to BarConfig and returns Unit, so the object can be passed
 * wherever a one-argument function is expected.
 */
package app.policy;

import com.dalbero.zhy.R;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarColorConfigurer extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * One shared instance serves every caller because the class keeps no fields.
     */
    public static final BarColorConfigurer INSTANCE = new BarColorConfigurer();

    public final void configure(BarConfig $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setFitWindow(false);
        $receiver.setColorRes(R.color.white);
    }

    public BarColorConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        configure((BarConfig) o);
        return Unit.INSTANCE;
    }
}
