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
        // Without a confirm listener nothing receives the range, so the click just closes the
        // dialog.
        DateRangePickerDialog.OnConfirmListener okListener = DateRangePickerDialog.getOkListener(dialog);
        if (okListener == null) {
            dialog.dismiss();
            return;
        }
        // While isValid holds, the click only shows the loading text (if there is any) and leaves
        // the dialog open. The checks below run only otherwise.
        if (DateRangePickerDialog.isValid(dialog)) {
            if (!TextUtils.isEmpty(DateRangePickerDialog.getLoadingText(dialog))) {
                Intrinsics.checkExpressionValueIsNotNull(view, "v");
                Toast.makeText(view.getContext(), DateRangePickerDialog.getLoadingText(dialog), 0).show();
            }
        } else {
            CharSequence startTime = DateRangePickerDialog.getStartTime(dialog);
            // Checks run in this order: start, end, then ordering. The first failure shows a toast
            // and stops, so one click shows only one message.
            if (startTime == null || StringsKt.isBlank(startTime)) {
                ViewUtilsKt.showToast("请选择开始时间");
                return;
            }
            CharSequence endTime = DateRangePickerDialog.getEndTime(dialog);
            if (endTime == null || StringsKt.isBlank(endTime)) {
                ViewUtilsKt.showToast("请选择结束时间");
                return;
            }
            DateRangePickerDialog dateRangePickerDialog = dialog;
            String startTime2 = DateRangePickerDialog.getStartTime(dateRangePickerDialog);
            if (startTime2 != null) {
                long startTimeAsLong = DateRangePickerDialog.getTimeMillis(dateRangePickerDialog, startTime2);
                DateRangePickerDialog dateRangePickerDialog2 = dialog;
                String endTime2 = DateRangePickerDialog.getEndTime(dateRangePickerDialog2);
                if (endTime2 != null) {
                    // Equal times are rejected because the end must be strictly later than the
                    // start.
                    if (startTimeAsLong >= DateRangePickerDialog.getTimeMillis(dateRangePickerDialog2, endTime2)) {
                        ViewUtilsKt.showToast("结束时间必须晚于开始时间");
                        return;
                    }
                    DateRangePickerDialog.OnConfirmListener okListener2 = DateRangePickerDialog.getOkListener(dialog);
                    Boolean onSelected;
                    if (okListener2 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(view, "v");
                        onSelected = okListener2.onSelected(view, DateRangePickerDialog.getStartTime(dialog), DateRangePickerDialog.getEndTime(dialog));
                    } else {
                        onSelected = null;
                    }
                    // The listener is read again here. If it is null at this point, this path
                    // throws instead of returning.
                    if (onSelected == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // If onSelected returns true the dialog stays open; if it returns false the
                    // dialog closes.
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
