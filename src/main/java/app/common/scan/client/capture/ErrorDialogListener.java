/*
 * Serves as a dialog's listener for both button clicks and cancelling, and either one finishes the
 * activity it was built with.
 */
package app.common.scan.client.capture;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the scan screen when its camera-error dialog is confirmed or cancelled.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Activity activity;

    public ErrorDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Every button closes the screen alike, whatever the second argument.
        run();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    private void run() {
        activity.finish();
    }
}
