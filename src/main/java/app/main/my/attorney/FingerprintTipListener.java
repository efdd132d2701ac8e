/*
 * Button listener for the settings screen's fingerprint tip dialog: confirm starts fingerprint
 * reading in SettingActivity, and cancel does nothing extra.
 */
package app.main.my.attorney;

import android.view.View;

import com.dalbero.zhy.ui.main.my.SettingActivity;
import com.zhy.finderprint.dialog.CommonTipDialog;

public final class FingerprintTipListener implements CommonTipDialog.OnDialogButtonsClickListener {
    public FingerprintTipListener(SettingActivity activity) { this.activity = activity; }

    public final SettingActivity activity;

    @Override
    public void onConfirmClick(View v) { activity.startFingerprint(); }

    @Override
    public void onCancelClick(View v) { /* no-op */ }
}
