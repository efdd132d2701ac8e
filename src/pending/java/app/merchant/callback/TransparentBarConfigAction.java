package app.merchant.callback;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransparentBarConfigAction extends Lambda implements Function1 {
    public static final TransparentBarConfigAction INSTANCE = new TransparentBarConfigAction();

    public final void applyTransparentBar(BarConfig $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.transparent();
    }

    @Override
    public Object invoke(Object obj) {
        applyTransparentBar((BarConfig) obj);
        return Unit.INSTANCE;
    }

    public TransparentBarConfigAction() {
        super(1);
    }
}
