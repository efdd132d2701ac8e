/*
 * Forwards a ProfitTotalResponse to the success callback given to
 * PayeeBillViewModel.queryProfitTotal. Unlike the payee bill handlers, it passes a null response
 * through as well.
 */
package app.home.callback;

import com.dalbero.zhy.bean.ProfitTotalResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfitTotalResultHandler extends Lambda implements Function1 {
    public final Function1 callback;

    public ProfitTotalResultHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifySuccess((ProfitTotalResponse) obj);
        return Unit.INSTANCE;
    }

    public final void notifySuccess(ProfitTotalResponse profitTotalResponse) {
        this.callback.invoke(profitTotalResponse);
    }
}
