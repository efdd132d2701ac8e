/*
 * Click listener for the performance page's date label. It builds a DateRangePickerDialog seeded
 * with the fragment's current start and end strings and bounded by dates the fragment computes.
 * Its OK button is wired to a DateRangeSelectCallback, which writes the chosen range back to the
 * fragment.
 */
package app.home.callback;

import android.content.Context;
import android.view.View;

import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;

import java.util.Date;

import app.ui.datetime.DateRangePickerDialog;

/**
 * 业绩日期点击>处理器
 */
public final class PerformanceDateClickHandler implements View.OnClickListener {
    public final PerformanceFragment fragment;

    public PerformanceDateClickHandler(PerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The three getDate results (arguments 0, 1 and 3) become, in that order, the selected
        // date, the upper bound and the lower bound of the selectable range.
        Date todayDate = fragment.getDate(0);
        Date lastDate = fragment.getDate(1);
        Date firstDateOfYear = fragment.getDate(3);
        Context contextN = fragment.requireContext();
        DateRangePickerDialog dialog = new DateRangePickerDialog(contextN);
        dialog.show();
        dialog.setTitle("选择日期");
        dialog.setStartTime(fragment.startDates);
        dialog.setEndTime(fragment.endDates);
        dialog.setCancelButton("取消", null);
        dialog.setOkButton("确定", new DateRangeSelectCallback(this));
        dialog.setDateRange(firstDateOfYear, lastDate, false);
        dialog.setSelectedDate(todayDate);
        dialog.show();
    }
}
