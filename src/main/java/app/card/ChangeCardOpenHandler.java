/*
 * Click handler on the bank card screen that opens ChangeCardActivity for a result with request
 * code 2313. It passes the settlement id and account name that BankCardInfoBinder stored on
 * MyBankCardActivity; if no card has been bound yet, both extras are null.
 */
package app.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.card.ChangeCardActivity;
import com.dalbero.zhy.ui.card.MyBankCardActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ChangeCardOpenHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final MyBankCardActivity activity;

    @Override
    public Unit invoke(TextView v) {
        onChangeClick(v);
        return Unit.INSTANCE;
    }

    public final void onChangeClick(TextView v) {
        Class<ChangeCardActivity> target = ChangeCardActivity.class;
        MyBankCardActivity host = activity;
        AnkoInternals.internalStartActivityForResult(host, target, 2313, new Pair[]{TuplesKt.to("settlementId", MyBankCardActivity.getSettlementId(host)), TuplesKt.to("acctName", MyBankCardActivity.getAcctName(host))});
    }

    public ChangeCardOpenHandler(MyBankCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
