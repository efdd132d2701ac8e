/*
 * Click handler on the bank card screen that opens CardHistoricalRecordActivity with a plain
 * start, no extras and no request code, so no result returns to MyBankCardActivity when that
 * screen closes.
 */
package app.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.card.CardHistoricalRecordActivity;
import com.dalbero.zhy.ui.card.MyBankCardActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class HistoryOpenHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final MyBankCardActivity activity;

    @Override
    public Unit invoke(TextView v) {
        onHistoryClick(v);
        return Unit.INSTANCE;
    }

    public final void onHistoryClick(TextView v) {
        AnkoInternals.internalStartActivity(activity, CardHistoricalRecordActivity.class, new Pair[0]);
    }

    public HistoryOpenHandler(MyBankCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
