/*
 * Handles the OK button of the date-range dialog. Without an okListener it just dismisses. When
 * isValid() is false it checks that both times are non-blank and that the start is strictly
 * earlier than the end, showing a toast and returning on the first failed check. It then passes
 * both times to okListener.
 */
package app.ui.datetime;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmClickListener implements android.view.View.OnClickListener {
    public final DateRangePickerDialog dialog;

    @Override
    public final void onClick(View view) {
        DateRangePickerDialog.OnConfirmListener okListener = dialog.okListener;
        if (okListener == null) {
            dialog.dismiss();
            return;
        }
        // When isValid() returns true, this branch only shows loadingText, if any, and neither
        // calls the listener nor dismisses.
        if (dialog.isValid()) {
            if (!TextUtils.isEmpty(dialog.loadingText)) {
                Intrinsics.checkExpressionValueIsNotNull(view, "v");
                Toast.makeText(view.getContext(), dialog.loadingText, 0).show();
            }
        } else {
            CharSequence startTime = dialog.startTime;
            // A null or whitespace-only start time stops the click with a toast; the end time is
            // checked the same way next.
            if (startTime == null || StringsKt.isBlank(startTime)) {
                ViewUtilsKt.showToast("请选择开始时间");
                return;
            }
            CharSequence endTime = dialog.endTime;
            if (endTime == null || StringsKt.isBlank(endTime)) {
                ViewUtilsKt.showToast("请选择结束时间");
                return;
            }
            DateRangePickerDialog dateRangePickerDialog = dialog;
            String startTime2 = dateRangePickerDialog.startTime;
            if (startTime2 != null) {
                long startTimeAsLong = dateRangePickerDialog.parseTime(startTime2);
                DateRangePickerDialog dateRangePickerDialog2 = dialog;
                String endTime2 = dateRangePickerDialog2.endTime;
                if (endTime2 != null) {
                    // Equal times are rejected as well, because the comparison uses >=.
                    if (startTimeAsLong >= dateRangePickerDialog2.parseTime(endTime2)) {
                        ViewUtilsKt.showToast("结束时间必须晚于开始时间");
                        return;
                    }
                    DateRangePickerDialog.OnConfirmListener okListener2 = dialog.okListener;
                    Boolean onSelected;
                    if (okListener2 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(view, "v");
                        onSelected = okListener2.onSelected(view, dialog.startTime, dialog.endTime);
                    } else {
                        onSelected = null;
                    }
                    // A null answer, reached only if okListener was cleared in the meantime,
                    // throws a NullPointerException.
                    if (onSelected == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The listener's return value decides the outcome: false dismisses the dialog,
                    // and true keeps it open.
                    if (!onSelected) {
                        dialog.dismiss();
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public ConfirmClickListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }
}
