/*
 * Forwards each PreWithdrawBean unchanged to the wrapped callback, discards the callback's return
 * value and always returns Unit.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.PreWithdrawBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreWithdrawResultForwarder extends Lambda<Unit> implements Function1<PreWithdrawBean, Unit> {
    public final Function1 callback;

    @Override
    public Unit invoke(PreWithdrawBean preWithdrawBean) {
        forwardPreWithdraw(preWithdrawBean);
        return Unit.INSTANCE;
    }

    /**
     * A null bean is passed through as it is, because nothing checks it here.
     */
    public final void forwardPreWithdraw(PreWithdrawBean preWithdrawBean) {
        this.callback.invoke(preWithdrawBean);
    }

    public PreWithdrawResultForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
