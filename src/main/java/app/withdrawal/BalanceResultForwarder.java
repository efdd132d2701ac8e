/*
 * Function object that passes each AccountBalanceBean it receives, unchanged and possibly null, to
 * the wrapped callback.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.AccountBalanceBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceResultForwarder extends Lambda<Unit> implements Function1<AccountBalanceBean, Unit> {
    /**
     * This is a raw Function1, so the argument type callback accepts is not checked at compile
     * time.
     */
    public final Function1 callback;

    @Override
    public Unit invoke(AccountBalanceBean accountBalanceBean) {
        forwardBalance(accountBalanceBean);
        return Unit.INSTANCE;
    }

    public final void forwardBalance(AccountBalanceBean accountBalanceBean) {
        this.callback.invoke(accountBalanceBean);
    }

    public BalanceResultForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
