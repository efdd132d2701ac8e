package app.ui.datetime;

import android.content.Context;

import app.ui.WheelView;

import kotlin.jvm.internal.Intrinsics;

public final class MonthSelectListener implements WheelView.OnItemSelectedListener {
    public final DateRangePickerDialog dialog;

    public MonthSelectListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Context context, int i) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Day and month are cleared, and the day is set to 1 after the new month. This keeps a day
        // such as 31 from rolling into the next month.
        DateRangePickerDialog.getSelectedCalendar(dialog).clear(5);
        DateRangePickerDialog.getSelectedCalendar(dialog).clear(2);
        // Item values are 1-based and the stored month is 0-based, so item value 3 stores 2.
        DateRangePickerDialog.getSelectedCalendar(dialog).set(2, DateRangePickerDialog.getMonthItems(dialog).get(i).getValue() - 1);
        DateRangePickerDialog.getSelectedCalendar(dialog).set(5, 1);
        // The day list is rebuilt only when the tab index is above 1.
        if (DateRangePickerDialog.getTabIndex(dialog) > 1) {
            DateRangePickerDialog.updateDaysStatic(dialog);
        }
    }
}
