/*
 * Function object that hands the BillBean list it receives, possibly empty, to the wrapped
 * callback and always returns Unit.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.BillBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillListForwarder extends Lambda<Unit> implements Function1<List<BillBean>, Unit> {
    public final Function1 callback;

    @Override
    public Unit invoke(List<BillBean> list) {
        forwardBills(list);
        return Unit.INSTANCE;
    }

    /**
     * No copying or filtering happens, so the callback gets the caller's own list instance.
     */
    public final void forwardBills(List<BillBean> list) {
        this.callback.invoke(list);
    }

    public BillListForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
