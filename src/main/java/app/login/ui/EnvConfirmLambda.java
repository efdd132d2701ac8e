/*
 * Confirm action of the environment-switch dialog. It closes the dialog and clears the activity's
 * dialog-showing flag. Then, for the environment held by the binder (0, 1 or 2), it checks the
 * matching radio button, stores that environment in EnvConfig and ends the process with
 * System.exit(0). Any other value only closes the dialog and changes nothing.
 */
package app.login.ui;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;

import app.common.EnvConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class EnvConfirmLambda extends Lambda implements Function1 {
    public final EnvSwitchDialogBinder binder;
    public final Dialog dialog;

    public EnvConfirmLambda(EnvSwitchDialogBinder binder, Dialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        this.onEnvConfirmed((TextView) view);
        return Unit.INSTANCE;
    }

    public final void onEnvConfirmed(TextView view) {

        Intrinsics.checkNotNullParameter(view, "it");

        // The dialog is closed and the flag cleared before any exit, so an unmatched environment
        // value still leaves the screen usable.
        this.dialog.dismiss();

        LoginActivity.setDialogShowing(this.binder.activity, false);

        RadioButton radioButton;

        // store the chosen environment and terminate the process so it restarts with it
        switch (this.binder.environment) {
            case 0:
                radioButton = (RadioButton) this.binder.activity.findViewById(R.id.devRp);
                Intrinsics.checkNotNullExpressionValue(radioButton, "devRp");
                radioButton.setChecked(true);

                // setEnv must run before System.exit, since nothing after the exit call runs.
                EnvConfig.INSTANCE.setEnv(0);
                System.exit(0);
                // This is not reached when exit halts the process. The throw ends the case so
                // control cannot fall into the next one.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 1:
                radioButton = (RadioButton) this.binder.activity.findViewById(R.id.preRp);
                Intrinsics.checkNotNullExpressionValue(radioButton, "preRp");
                radioButton.setChecked(true);
                EnvConfig.INSTANCE.setEnv(1);
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                radioButton = (RadioButton) this.binder.activity.findViewById(R.id.productionRp);
                Intrinsics.checkNotNullExpressionValue(radioButton, "productionRp");
                radioButton.setChecked(true);
                EnvConfig.INSTANCE.setEnv(2);
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
