/*
 * Confirm listener for the performance date-range picker. It stores the chosen start and end
 * strings on the performance fragment and shows them reformatted as start-end in the time label.
 * It then posts a CommonBusEvent on LiveEventBus carrying the fragment's current tab type and the
 * raw dates.
 */
package app.home.callback;

import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TimeSelect;
import com.xs.template.bean.CommonBusEvent;

import app.common.log.Logger;
import app.ui.datetime.DateRangePickerDialog;

/**
 * 日期范围选择回调
 */
public final class DateRangeSelectCallback implements DateRangePickerDialog.OnConfirmListener {
    public final PerformanceDateClickHandler handler;

    public DateRangeSelectCallback(PerformanceDateClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onSelected(View v, String startDate, String endDate) {
        Logger.log("BaseFragment", "selectBack|startDate" + startDate);
        Logger.log("BaseFragment", "selectBack|endDate" + endDate);
        handler.fragment.startDates = startDate;
        handler.fragment.endDates = endDate;
        // The raw strings go into the fields and the bus event; formatDate output is used only for
        // the label. Because the fields are written here, the next picker that
        // PerformanceDateClickHandler opens starts from this range.
        String startDates = handler.fragment.formatDate(handler.fragment.startDates);
        String endDates = handler.fragment.formatDate(handler.fragment.endDates);
        ((TextView) handler.fragment.getView().findViewById(R.id.tvSelectTime)).setText(startDates + "-" + endDates);
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent(handler.fragment.tabType, null, new TimeSelect(startDate, endDate)));
        return false;
    }
}
