/*
 * Applies the day wheel's choice to the dialog's calendar and refreshes the time text. It also
 * calls onDateChanged when the current tab index is above 2.
 */
package app.ui.datetime;

import android.content.Context;

import app.ui.WheelView;

import kotlin.jvm.internal.Intrinsics;

public final class DaySelectListener implements WheelView.OnItemSelectedListener {
    public final DateRangePickerDialog dialog;

    public DaySelectListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Context context, int i) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Calendar field 5 is DAY_OF_MONTH, and it is set from the item at the chosen wheel
        // position.
        dialog.selectedCalendar.set(5, dialog.dayItems.get(i).getValue());
        dialog.updateTimeText();
        if (dialog.currentTabIndex > 2) {
            dialog.onDateChanged();
        }
    }
}
