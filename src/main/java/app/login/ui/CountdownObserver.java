/*
 * Keeps the get-code button in step with the countdown value. While a countdown is running, the
 * button is disabled and shows the remaining seconds. Otherwise it is enabled with a resend label.
 */
package app.login.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

final public class CountdownObserver implements Observer<Integer> {
    public final LoginActivity activity;

    @Override
    public final void onChanged(Integer countDown) {


        // Only values strictly between 0 and 60 count as running. A value of 59 shows "59s" and
        // disables the button, while null, 0, 60 or any larger or negative value re-enables it.
        if (countDown != null && Intrinsics.compare((int)countDown, 0) > 0 && Intrinsics.compare((int)countDown, (int) 60L) < 0) {
            TextView tv_get_code = (TextView) this.activity.findViewById(R.id.tv_get_code);
            Intrinsics.checkNotNullExpressionValue(tv_get_code, "tv_get_code");
            tv_get_code.setEnabled(false);
            TextView tv_get_code2 = (TextView) this.activity.findViewById(R.id.tv_get_code);
            Intrinsics.checkNotNullExpressionValue(tv_get_code2, "tv_get_code");
            tv_get_code2.setText(countDown + "s");
        } else {
            TextView tv_get_code3 = (TextView) this.activity.findViewById(R.id.tv_get_code);
            Intrinsics.checkNotNullExpressionValue(tv_get_code3, "tv_get_code");
            tv_get_code3.setEnabled(true);
            TextView tv_get_code4 = (TextView) this.activity.findViewById(R.id.tv_get_code);
            Intrinsics.checkNotNullExpressionValue(tv_get_code4, "tv_get_code");
            tv_get_code4.setText("重新发送");
        }

    }

    public CountdownObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
