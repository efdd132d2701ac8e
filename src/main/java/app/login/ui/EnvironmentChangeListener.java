/*
 * Reacts to the radio group on the login screen by telling LoginActivity which of three tips to
 * show for the newly checked button.
 */
package app.login.ui;

import android.widget.RadioGroup;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;

public final class EnvironmentChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final LoginActivity activity;

    public EnvironmentChangeListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Maps the checked radio button to tip index 0, 1 or 2. Any other id leaves the tip unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // A cleared group reports -1, which matches none of these ids and so changes nothing.
        if (checkedId == R.id.devRp) {
            LoginActivity.showTip(this.activity, 0);
        } else if (checkedId == R.id.preRp) {
            LoginActivity.showTip(this.activity, 1);
        } else if (checkedId == R.id.productionRp) {
            LoginActivity.showTip(this.activity, 2);
        }
    }
}
