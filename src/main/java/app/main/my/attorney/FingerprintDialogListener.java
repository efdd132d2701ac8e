/*
 * Button listener for a CommonTipDialog on the fingerprint authentication screen. Confirm starts
 * fingerprint reading through the activity, and cancel adds nothing beyond the dialog's own
 * handling.
 */
package app.main.my.attorney;

import android.view.View;

import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;
import com.zhy.finderprint.dialog.CommonTipDialog;

public final class FingerprintDialogListener implements CommonTipDialog.OnDialogButtonsClickListener {
    public FingerprintDialogListener(FingerprintAuthenticateActivity activity) { this.activity = activity; }

    public final FingerprintAuthenticateActivity activity;

    @Override
    public void onConfirmClick(View v) { activity.startFingerprint(); }

    @Override
    public void onCancelClick(View v) { /* no-op */ }
}
