/*
 * Handles taps on the fingerprint switch in settings. If fingerprint login is saved as on, the
 * exit dialog is shown. Otherwise the device is checked so the feature can be turned on.
 */
package app.main.my.attorney;

import android.widget.ImageView;

import com.dalbero.zhy.ui.main.my.SettingActivity;

import app.util.SessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FingerprintToggleClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public FingerprintToggleClick(SettingActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object imageView) { toggleFingerprint((ImageView) imageView); return Unit.INSTANCE; }

    public final void toggleFingerprint(ImageView view) {
        // The saved session flag decides the branch, not the image's current look.
        if (SessionKt.isFingerprintEnabled()) {
            SettingActivity.showExitDialog(activity);
        } else {
            SettingActivity.tryFingerprintCheck(activity);
        }
    }
}
