/*
 * Click action for the earnings details screen; the clicked TextView it receives is not used. It
 * opens a date range picker bounded by the activity's getDate(0) and getDate(1) and preselects the
 * upper bound. Confirmation goes to a DateRangeConfirmHandler, which writes the chosen range back
 * to the activity.
 */
package app.performance.details;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.performance.details.EarningDetailsActivity;

import java.util.Date;

import app.ui.datetime.DateRangePickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EarningDateDialogFunction extends Lambda implements Function1 {
    public final EarningDetailsActivity this$0;

    public EarningDateDialogFunction(EarningDetailsActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object obj) {
        showDatePicker((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void showDatePicker(TextView it) {
        Date minDate = this.this$0.getDate(0);
        Date maxDate = this.this$0.getDate(1);
        DateRangePickerDialog mDateDialog = new DateRangePickerDialog(this.this$0);
        mDateDialog.show();
        mDateDialog.setTitle("选择日期");
        mDateDialog.setCancelButton("取消", null);
        // The confirm handler holds this function object and reaches the activity through its
        // this$0 field, so it is given this instance and not the activity itself.
        mDateDialog.setOkButton("确定", new DateRangeConfirmHandler(this));
        mDateDialog.setDateRange(minDate, maxDate, true);
        mDateDialog.setSelectedDate(maxDate);
        mDateDialog.show();
    }
}
