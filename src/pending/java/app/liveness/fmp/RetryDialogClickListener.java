/*
 * Handles the two buttons of the retry dialog. Either button dismisses the dialog if it exists and
 * reports an event through z.a. The left button (retry_click_confirm) also increments a_2.a, calls
 * GrantActivity.a with l, n, o and p, and finishes the activity. The right button
 * (retry_click_quit) passes the stored error code and message to the activity's a method. Clicks
 * on other views do nothing.
 */
package app.liveness.fmp;

import android.view.View;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.c.a_2;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.g.f_2;
import com.megvii.meglive_sdk.g.g_2;
import com.megvii.meglive_sdk.g.z;

public final class RetryDialogClickListener implements View.OnClickListener {
    public final FmpLivenessActivity activity;
    public final int errorCode;
    public final String errorMessage;
    public RetryDialogClickListener(FmpLivenessActivity activity, int errorCode, String errorMessage) {
        this.activity = activity;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.tv_megvii_retry_dialog_left) {
            if (activity.alertDialog != null) {
                activity.alertDialog.dismiss();
            }
            f_2.a(activity);
            a_2.a++;
            a_2.a(FmpLivenessActivity.m(activity));
            z.a(a_2.a("retry_click_confirm",
                    g_2.a(FmpLivenessActivity.k(activity).a), FmpLivenessActivity.l(activity)));

            GrantActivity.a(activity, FmpLivenessActivity.l(activity), FmpLivenessActivity.n(activity), FmpLivenessActivity.o(activity), FmpLivenessActivity.p(activity));
            // overridePendingTransition applies to the transition just requested, so it sits after
            // GrantActivity.a and before finish().
            activity.overridePendingTransition(R.anim.mg_slide_in_right, R.anim.mg_slide_out_right);
            activity.finish();
        } else if (view.getId() == R.id.tv_megvii_retry_dialog_right) {
            if (activity.alertDialog != null) {
                activity.alertDialog.dismiss();
            }
            a_2.a(FmpLivenessActivity.m(activity));
            z.a(a_2.a("retry_click_quit",
                    g_2.a(FmpLivenessActivity.q(activity).a), FmpLivenessActivity.l(activity)));
            FmpLivenessActivity.a(activity, errorCode, errorMessage, "");
        }
    }
}
