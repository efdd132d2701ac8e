/*
 * Click handler for the back icon on the bank card screen; when the click wiring invokes it as a
 * Function1, it finishes MyBankCardActivity without setting a result.
 */
package app.card;

import android.widget.ImageView;

import com.dalbero.zhy.ui.card.MyBankCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BankCardCloseHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final MyBankCardActivity activity;

    @Override
    public Unit invoke(ImageView v) {
        onBackClick(v);
        return Unit.INSTANCE;
    }

    public final void onBackClick(ImageView v) {
        activity.finish();
    }

    public BankCardCloseHandler(MyBankCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
