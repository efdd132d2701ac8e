package app.ui.datetime;

import android.view.View;

/**
 * Dismisses the dialog. A cancel listener is told first, and, as with the OK button, keeps the dialog
 * open by returning true.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DateRangePickerDialog dialog;

    @Override
    public final void onClick(View view) {
        DateRangePickerDialog.OnConfirmListener cancelListener = this.dialog.cancelListener;
        if (cancelListener == null || !cancelListener.onSelected(view, this.dialog.startTime, this.dialog.endTime)) {
            this.dialog.dismiss();
        }
    }

    public DismissClickListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }
}
