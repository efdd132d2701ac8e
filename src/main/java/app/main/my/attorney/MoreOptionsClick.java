/*
 * A click lambda for a TextView on FingerprintAuthenticateActivity that forwards every click to
 * callShowSetupDialog.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that only opens the setup dialog on the fingerprint screen; it does not switch
 * screens itself.
 */
public final class MoreOptionsClick extends Lambda implements Function1 {
    public final FingerprintAuthenticateActivity activity;

    public MoreOptionsClick(FingerprintAuthenticateActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object textView) { showMoreOptions((TextView) textView); return Unit.INSTANCE; }

    public final void showMoreOptions(TextView view) {
        FingerprintAuthenticateActivity.callShowSetupDialog(activity);
    }
}
