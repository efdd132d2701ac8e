package app.performance.details;

import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;

import app.ui.datetime.DateRangePickerDialog;
import app.common.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm listener for the trading range picker. The activity is reached through the dialog
 * function.
 */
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
        tradingData.setText("" + TradingAndActivationDetailsActivity.formatDate3(this.this$0.this$0, beginDate) + "-" + TradingAndActivationDetailsActivity.formatDate3(this.this$0.this$0, endDate));
        // The dates are stored before either branch, so later load-more calls read this range.
        TradingAndActivationDetailsActivity.setStartDate(this.this$0.this$0, beginDate);
        TradingAndActivationDetailsActivity.setEndDate(this.this$0.this$0, endDate);
        // Only beginDate is logged.
        Logger.log("TradingAndActivationDetailsActivity", beginDate);
        // Index "0" reloads the list from getStartPage with the new range. Any other index, null
        // included, calls loadCounts instead.
        if (Intrinsics.areEqual((Object) TradingAndActivationDetailsActivity.getTradingIndex(this.this$0.this$0), "0")) {
            TradingAndActivationDetailsActivity.loadData(this.this$0.this$0, TradingAndActivationDetailsActivity.getStartPage(this.this$0.this$0), beginDate, endDate);
        } else {
            TradingAndActivationDetailsActivity.loadCounts(this.this$0.this$0);
        }
        // Returns false for every selection.
        return false;
    }
}
