package app.ui.datetime;

import android.view.View;

/**
 * Dismisses only when no cancel listener is set. If one is present, the click does nothing here.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DateRangePickerDialog dialog;

    @Override
    public final void onClick(View view) {
        DateRangePickerDialog.OnConfirmListener cancelListener = this.dialog.cancelListener;
        if (cancelListener == null) {
            this.dialog.dismiss();
        }
    }

    public DismissClickListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }
}
