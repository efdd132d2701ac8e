/*
 * Broadcasts a "JUMP_CHOOSE_POLICY" CommonBusEvent on LiveEventBus whenever the bound TextView is
 * tapped; each CommonBusEvent observer decides what to do with it. The class keeps no state, so
 * the single INSTANCE can be shared by every caller.
 */
package app.policy;

import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xs.template.bean.CommonBusEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JumpChoosePolicyClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final JumpChoosePolicyClick INSTANCE = new JumpChoosePolicyClick();

    @Override
    public Unit invoke(Object obj) {
        onClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public JumpChoosePolicyClick() {
        super(1);
    }

    public final void onClick(TextView textView) {
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent("JUMP_CHOOSE_POLICY", null, null));
    }
}
