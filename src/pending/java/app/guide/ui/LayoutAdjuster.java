/*
 * Fixes a layout overlap on the GrantActivity screen. When the top of view b sits above the bottom
 * of view a, view c is moved below the guide title and view d shrinks, and then view e is laid out
 * again.
 */
package app.guide.ui;

import android.widget.RelativeLayout;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.g.y;

public final class LayoutAdjuster implements Runnable {
    public final GrantActivity activity;

    public LayoutAdjuster(GrantActivity grantActivity) {
        this.activity = grantActivity;
    }

    @Override
    public void run() {
        // getBottom and getTop return 0 until layout has run, so this test can only find an
        // overlap after the views are laid out.
        int bottom = GrantActivity.a(this.activity).getBottom();
        if (GrantActivity.b(this.activity).getTop() < bottom) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) GrantActivity.c(this.activity)
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_megvii_liveness_guide_title);
            // The top margin is the value y.a returns for 10.
            layoutParams.topMargin = y.a(this.activity, 10.0f);
            GrantActivity.c(this.activity).setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) GrantActivity
                    .d(this.activity).getLayoutParams();
            // Both sides shrink to 90% and are truncated: 200 becomes 180, and 105 becomes 94.
            layoutParams2.width = (int) (((float) layoutParams2.width) * 0.9f);
            layoutParams2.height = (int) (((float) layoutParams2.height) * 0.9f);
            GrantActivity.d(this.activity).setLayoutParams(layoutParams2);
            GrantActivity.e(this.activity).requestLayout();
        }
    }
}
