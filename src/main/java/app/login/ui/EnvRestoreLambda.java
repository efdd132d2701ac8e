/*
 * Dialog action that leaves the environment unchanged. It reads the environment currently set in
 * EnvConfig and checks the matching radio button, so the radio group again shows the stored
 * environment. It then closes the dialog and clears the activity's dialog-showing flag.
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

final public class EnvRestoreLambda extends Lambda implements Function1 {
    public final EnvSwitchDialogBinder binder;
    public final Dialog dialog;

    public EnvRestoreLambda(EnvSwitchDialogBinder binder, Dialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        this.restoreEnvSelection((TextView) view);
        return Unit.INSTANCE;
    }

    public final void restoreEnvSelection(TextView view) {

        Intrinsics.checkNotNullParameter(view, "it");

        // The values 0, 1 and 2 map to the same radio buttons as in EnvConfirmLambda. Any other
        // value leaves the radio buttons as they are, but the dialog still closes.
        int currentEnv = EnvConfig.INSTANCE.getEnvType();

        // re-check the radio button of the environment currently in use
        switch (currentEnv) {
            case 0:
                RadioButton devRp = (RadioButton) this.binder.activity.findViewById(R.id.devRp);
                Intrinsics.checkNotNullExpressionValue(devRp, "devRp");
                devRp.setChecked(true);
                break;
            case 1:
                RadioButton preRp = (RadioButton) this.binder.activity.findViewById(R.id.preRp);
                Intrinsics.checkNotNullExpressionValue(preRp, "preRp");
                preRp.setChecked(true);
                break;
            case 2:
                RadioButton prodRp = (RadioButton) this.binder.activity.findViewById(R.id.productionRp);
                Intrinsics.checkNotNullExpressionValue(prodRp, "productionRp");
                prodRp.setChecked(true);
                break;
        }


        // Unlike the confirm action, nothing is stored and the process keeps running.
        this.dialog.dismiss();

        LoginActivity.setDialogShowing(this.binder.activity, false);
    }
}
