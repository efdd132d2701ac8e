// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A date/time picker: one NumberPicker wheel per shown field (year, month, day, hour, minute,
 * second), under the caller's custom layout. returnData() hands the selected date, kept within
 * the range, to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final View root;

    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        start = options.startDate != null ? options.startDate : yearStart(1900);
        // With no range set, the year wheel runs from 1900 to 2101 and a later date is clamped to
        // 1 January 2101; the real library's default range ends in 2100.
        end = options.endDate != null ? options.endDate : yearStart(2101);
        Calendar selected = Calendar.getInstance();
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp(selected);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup wheelHost = row;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, container, false);
            container.addView(custom);
            int hostId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View host = hostId != 0 ? custom.findViewById(hostId) : null;
            if (host instanceof LinearLayout) {
                wheelHost = (LinearLayout) host;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        if (wheelHost == row) {
            container.addView(row);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = newWheel(i, selected);
            if (i < options.type.length && options.type[i]) {
                wheelHost.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        wheels[0].setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
        wheels[1].setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
        fitDays();
        root = container;
        setContentView(container);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private NumberPicker newWheel(int index, Calendar selected) {
        NumberPicker wheel = new NumberPicker(context);
        int min;
        int max;
        switch (index) {
            case 0: min = start.get(Calendar.YEAR); max = end.get(Calendar.YEAR); break;
            // The month and day wheels always span 1–12 and 1–31 here, even in the first or last
            // year of the range, while the real library trims them to the range; here an
            // out-of-range choice is only clamped in returnData.
            case 1: min = 1; max = 12; break;
            case 2: min = 1; max = 31; break;
            case 3: min = 0; max = 23; break;
            default: min = 0; max = 59; break;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(selected.get(FIELDS[index]) + (index == 1 ? 1 : 0));
        wheel.setWrapSelectorWheel(options.cyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker text size and colour can only be set from Android 10 (API 29), so older
        // devices keep the default look; the real library applies both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, context.getResources().getDisplayMetrics()));
            if (options.textColorCenter != 0) {
                wheel.setTextColor(options.textColorCenter);
            }
        }
        return wheel;
    }

    /** Keeps the day wheel within the length of the selected month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[2].setWrapSelectorWheel(options.cyclic);
    }

    private void clamp(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Hands the selected date to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        clamp(c);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), root);
        }
    }
}
