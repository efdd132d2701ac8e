package app.ui.datetime;

import android.content.Context;

import app.ui.WheelView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the month wheel's choice to the dialog's calendar and resets the day to the 1st. It
 * rebuilds the day items when the current tab index is above 1.
 */
public final class MonthSelectListener implements WheelView.OnItemSelectedListener {
    public final DateRangePickerDialog dialog;

    public MonthSelectListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Context context, int i) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        dialog.selectedCalendar.clear(5);
        dialog.selectedCalendar.clear(2);
        // Calendar months are zero-based, so item value 2 becomes 1, which is February. Setting
        // the day to 1 afterwards keeps a day such as the 31st from rolling the date into the next
        // month.
        dialog.selectedCalendar.set(2, dialog.monthItems.get(i).getValue() - 1);
        dialog.selectedCalendar.set(5, 1);
        if (dialog.currentTabIndex > 1) {
            dialog.updateDays();
        }
    }
}
