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
public final class PasswordLoginClick extends Lambda implements Function1 {
    public final FingerprintAuthenticateActivity activity;

    public PasswordLoginClick(FingerprintAuthenticateActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object textView) { openPasswordLogin((TextView) textView); return Unit.INSTANCE; }

    public final void openPasswordLogin(TextView view) {
        FingerprintAuthenticateActivity.callShowSetupDialog(activity);
    }
}
