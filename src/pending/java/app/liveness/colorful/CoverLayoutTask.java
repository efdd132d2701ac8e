/*
 * Runnable that lays out the activity's views against its CoverColorfulView after c has run on the
 * activity. The e view is centered horizontally near the cover's center y. A params2 box is sized
 * from the cover's e width and from the b and c frame dimensions of f. The g view's top margin is
 * then set from that box's top, and g is shown.
 */
package app.liveness.colorful;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.y;
import com.megvii.meglive_sdk.view.color.CoverColorfulView;

/**
 * Positions the activity's views relative to the cover view's progress area,
 * then makes the last of them visible.
 */
public final class CoverLayoutTask implements Runnable {

    public final FmpColorfulActivity activity;

    public CoverLayoutTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FmpColorfulActivity.c(activity);
        FmpColorfulActivity.d(activity).getMCenterX();
        float progress_rectf_y = FmpColorfulActivity.d(activity).getMCenterY();
        // getDimension returns pixels for the current display, truncated here to int.
        int max_size = (int) activity.getResources().getDimension(R.dimen.liveness_progress_maxsize);

        // horizontally centered, top at the progress center minus half the maximum progress size
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // max_size / 2 is integer division done before the float subtraction; a center y of 600
        // and a max size of 301 give 600 - 150 = 450.
        params1.setMargins((int) 0, (int) (progress_rectf_y - max_size / 2), (int) 0, 0);
        FmpColorfulActivity.e(activity).setLayoutParams(params1);

        // cover area: progress width, height scaled by the frame's aspect ratio
        CoverColorfulView coverView = FmpColorfulActivity.d(activity);
        int frameWidth = FmpColorfulActivity.f(activity).b;
        int frameHeight = FmpColorfulActivity.f(activity).c;
        // a() runs before e and f are read, so those fields hold whatever a() leaves in them.
        coverView.a();
        float progressWidth = coverView.e;
        int layoutWidth = (int) progressWidth;
        // Height is the width times frameWidth / frameHeight; a 640 by 480 frame and a 300 px
        // width give 300 * 1.333 = 400.
        int layoutHeight = (int) ((float) (frameWidth * 1.0 / frameHeight) * progressWidth);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The box's top margin is the cover's f value truncated to int.
        params2.setMargins(0, (int) coverView.f, 0, 0);
        o_2.a("getLayoutParam layout_width", String.valueOf(layoutWidth));
        o_2.a("getLayoutParam layout_height", String.valueOf(layoutHeight));
        o_2.a("getLayoutParam progress_rectf_top", "" + coverView.f);

        // place above the cover area
        RelativeLayout.LayoutParams mlp2 = (RelativeLayout.LayoutParams) FmpColorfulActivity.g(activity).getLayoutParams();
        // g's existing params are cast to RelativeLayout.LayoutParams, so g must sit in a
        // RelativeLayout; its top becomes params2's top minus the y.a results for 16.0f and 20.0f.
        mlp2.setMargins((int) 0, (int) params2.topMargin - y.a(activity, 16.0f) - y.a(activity, 20.0f), (int) 0, (int) 0);
        FmpColorfulActivity.g(activity).setLayoutParams(mlp2);
        // Shown only after its margins are in place.
        FmpColorfulActivity.g(activity).setVisibility(View.VISIBLE);
    }
}
