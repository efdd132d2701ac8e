/*
 * Adapter that hands a CardChangeRecordResponse unchanged to the Function1 given at construction
 * and returns Unit, so a caller's success callback can receive the change-record result.
 */
package app.card;

import com.dalbero.zhy.bean.CardChangeRecordResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeRecordSuccessForwarder extends Lambda<Unit> implements Function1<CardChangeRecordResponse, Unit> {
    public final Function1 onSuccess;

    @Override
    public Unit invoke(CardChangeRecordResponse it) {
        forwardRecord(it);
        return Unit.INSTANCE;
    }

    public final void forwardRecord(CardChangeRecordResponse it) {
        this.onSuccess.invoke(it);
    }

    public ChangeRecordSuccessForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
