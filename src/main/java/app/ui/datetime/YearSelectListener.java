/*
 * Applies the year wheel's choice to the dialog's calendar. It rebuilds the month items when the
 * current tab index is above 0.
 */
package app.ui.datetime;

import android.content.Context;

import app.ui.WheelView;

import kotlin.jvm.internal.Intrinsics;

public final class YearSelectListener implements WheelView.OnItemSelectedListener {
    public final DateRangePickerDialog dialog;

    public YearSelectListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Context context, int i) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Calendar field 1 is YEAR, and it is set from the item at the chosen wheel position.
        dialog.selectedCalendar.set(1, dialog.yearItems.get(i).getValue());
        if (dialog.currentTabIndex > 0) {
            dialog.updateMonths();
        }
    }
}
