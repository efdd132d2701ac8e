package app.performance.details;

import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.EarningDetailsActivity;

import app.ui.datetime.DateRangePickerDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * this$0.this$0 is the EarningDetailsActivity, reached through the dialog function.
 */
public final class DateRangeConfirmHandler implements DateRangePickerDialog.OnConfirmListener {
    public final EarningDateDialogFunction this$0;

    public DateRangeConfirmHandler(EarningDateDialogFunction earningDateDialogFunction) {
        this.this$0 = earningDateDialogFunction;
    }

    @Override
    public boolean onSelected(View view, String beginDate, String endDate) {
        Intrinsics.checkNotNullParameter(view, "v");
        TextView tradingData = (TextView) this.this$0.this$0.findViewById(R.id.tradingData);
        Intrinsics.checkNotNullExpressionValue(tradingData, "tradingData");
        // The shown text is the two formatted dates joined by "-".
        tradingData.setText("" + this.this$0.this$0.formatDate(beginDate) + "-" + this.this$0.this$0.formatDate(endDate));
        // The dates are stored before loadData, which receives only a page number. The new range
        // loads again from page 1, so its rows replace the old range's.
        this.this$0.this$0.startDate = beginDate;
        this.this$0.this$0.endDate = endDate;
        this.this$0.this$0.startPage = 1;
        this.this$0.this$0.loadData(this.this$0.this$0.startPage);
        // Returns false for every selection.
        return false;
    }
}
