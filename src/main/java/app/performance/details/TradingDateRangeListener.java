/*
 * Confirm handler for the trading details date picker. It shows the chosen range in tradingData as
 * two formatted dates joined by a hyphen and stores the raw begin and end dates on the activity.
 * It then refreshes either the list or the counts, depending on the activity's tradingIndex.
 */
package app.performance.details;

import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;

import app.ui.datetime.DateRangePickerDialog;
import app.common.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class TradingDateRangeListener implements DateRangePickerDialog.OnConfirmListener {
    public final TradingDateDialogFunction this$0;

    public TradingDateRangeListener(TradingDateDialogFunction tradingDateDialogFunction) {
        this.this$0 = tradingDateDialogFunction;
    }

    @Override
    public boolean onSelected(View view, String beginDate, String endDate) {
        Intrinsics.checkNotNullParameter(view, "v");
        TextView tradingData = (TextView) this.this$0.this$0.findViewById(R.id.tradingData);
        Intrinsics.checkNotNullExpressionValue(tradingData, "tradingData");
        tradingData.setText("" + this.this$0.this$0.formatDate(beginDate) + "-" + this.this$0.this$0.formatDate(endDate));
        // The raw strings are stored, not the formatted ones, because
        // TradingDetailsLoadMoreListener passes startDate and endDate to loadData for later pages
        // of the same range.
        this.this$0.this$0.startDate = beginDate;
        this.this$0.this$0.endDate = endDate;
        Logger.log("TradingAndActivationDetailsActivity", beginDate);
        // Index "0" reloads the list from page 1 with the new range. Any other index, null
        // included, calls loadCounts instead.
        if (Intrinsics.areEqual((Object) this.this$0.this$0.tradingIndex, "0")) {
            this.this$0.this$0.startPage = 1;
            // The dates go to loadData directly, and they are also kept in the fields above for
            // the next page.
            this.this$0.this$0.loadData(this.this$0.this$0.startPage, beginDate, endDate);
        } else {
            this.this$0.this$0.loadCounts();
        }
        return false;
    }
}
