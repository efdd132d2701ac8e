/*
 * Writes the getMYCOUNT and getTOCOUNT values of a TradingDetailsListResponse into the activity's
 * tvSumCount view. Each number is placed after its fixed label string and followed by the unit
 * character.
 */
package app.performance.details;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingSumCountUpdater extends Lambda implements Function1 {
    public final TradingAndActivationDetailsActivity this$0;

    public TradingSumCountUpdater(TradingAndActivationDetailsActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    public final void updateSumCount(TradingDetailsListResponse response) {
        TextView textView = (TextView) this.this$0.findViewById(R.id.tvSumCount);
        Intrinsics.checkNotNullExpressionValue(textView, "tvSumCount");
        StringBuilder builder = new StringBuilder().append("我的激活量 ");
        // A null response or a null count prints 0, so the text always holds two numbers. For
        // example, MYCOUNT 5 and TOCOUNT null show 5 and 0 in their slots.
        Object myCount = response != null ? response.getMYCOUNT() : null;
        StringBuilder countBuilder = builder.append(myCount == null ? 0 : myCount).append("台   团队激活量 ");
        Object toCount = response != null ? response.getTOCOUNT() : null;
        // The counts are appended through StringBuilder.append(Object), so their toString form is
        // what appears on screen.
        textView.setText(countBuilder.append(toCount == null ? 0 : toCount).append('台').toString());
    }

    @Override
    public Object invoke(Object obj) {
        updateSumCount((TradingDetailsListResponse) obj);
        return Unit.INSTANCE;
    }
}
