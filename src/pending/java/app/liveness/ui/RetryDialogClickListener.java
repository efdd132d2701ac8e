/*
 * Handles clicks on the two retry dialog views by id. The left view logs a "retry_click_confirm"
 * event, bumps a static counter and restarts the flow through GrantActivity before finishing. The
 * right view logs "retry_click_quit" and calls ActionLivenessActivity.a with the stored action
 * type and token. Clicks on any other view do nothing, and both handled paths first dismiss the
 * activity's alert dialog when one exists.
 */
package app.liveness.ui;

import android.view.View;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.g.f_2;
import com.megvii.meglive_sdk.g.g_2;
import com.megvii.meglive_sdk.g.z;

public final class RetryDialogClickListener implements View.OnClickListener {
    public final ActionLivenessActivity activity;
    /**
     * Only the right view uses actionType and token; both are passed unchanged to
     * ActionLivenessActivity.a.
     */
    public final int actionType;
    public final String token;

    public RetryDialogClickListener(ActionLivenessActivity activity, int actionType, String token) {
        this.activity = activity;
        this.actionType = actionType;
        this.token = token;
    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_megvii_retry_dialog_left) {
            if (activity.alertDialog != null) {
                activity.alertDialog.dismiss();
            }
            f_2.a(activity);
            // The static counter is incremented only on this path, so quitting leaves it
            // unchanged.
            com.megvii.meglive_sdk.c.a_2.a++;
            com.megvii.meglive_sdk.c.a_2.a(ActionLivenessActivity.i(activity));
            z.a(com.megvii.meglive_sdk.c.a_2.a(
                    "retry_click_confirm",
                    g_2.a(ActionLivenessActivity.g(activity).a),
                    ActionLivenessActivity.h(activity)
            ));
            GrantActivity.a(activity, ActionLivenessActivity.h(activity), ActionLivenessActivity.j(activity),
                    ActionLivenessActivity.k(activity), ActionLivenessActivity.l(activity));
            // Called right after the new activity is started and before finish, so the slide
            // animations apply to this screen switch.
            activity.overridePendingTransition(R.anim.mg_slide_in_right, R.anim.mg_slide_out_right);
            activity.finish();
        } else if (viewId == R.id.tv_megvii_retry_dialog_right) {
            if (activity.alertDialog != null) {
                activity.alertDialog.dismiss();
            }
            com.megvii.meglive_sdk.c.a_2.a(ActionLivenessActivity.i(activity));
            z.a(com.megvii.meglive_sdk.c.a_2.a(
                    "retry_click_quit",
                    g_2.a(ActionLivenessActivity.m(activity).a),
                    ActionLivenessActivity.h(activity)
            ));
            ActionLivenessActivity.a(activity, actionType, token, "");
        }
    }
}
