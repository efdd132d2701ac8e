/*
 * Error callback for loading the card history list. Whatever the ErrorMessage holds, it asks
 * CardHistoricalRecordActivity to finish refreshing with a false flag for the requestCode captured
 * when the request was made.
 */
package app.card;

import com.dalbero.zhy.ui.card.CardHistoricalRecordActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryErrorHandler extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final int requestCode;
    public final CardHistoricalRecordActivity activity;

    @Override
    public Unit invoke(ErrorMessage it) {
        onLoadError(it);
        return Unit.INSTANCE;
    }

    public final void onLoadError(ErrorMessage it) {
        CardHistoricalRecordActivity.finishRefreshFor(activity, false, requestCode);
    }

    public HistoryErrorHandler(CardHistoricalRecordActivity activity, int requestCode) {
        super(1);
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
