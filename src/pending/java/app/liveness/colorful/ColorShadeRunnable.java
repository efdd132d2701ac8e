/*
 * Applies one entry of the activity's color list to the screen each time it runs. The Integer at
 * position W of list V goes to a(activity, …), d_2.a(X) goes to b, and the three-component array Y
 * sets the flash drawing and tints the shade image. After that, aa may be called, depending on W
 * and Z.
 */
package app.liveness.colorful;

import android.graphics.Color;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.d_2;

public final class ColorShadeRunnable implements Runnable {
    public final FmpColorfulActivity activity;

    public ColorShadeRunnable(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null or empty list skips the whole update: nothing is tinted and aa is not called.
        if (FmpColorfulActivity.V(activity) != null && FmpColorfulActivity.V(activity).size() > 0) {
            FmpColorfulActivity.a(activity, (Integer) FmpColorfulActivity.V(activity).get(FmpColorfulActivity.W(activity)));
            FmpColorfulActivity.b(activity, d_2.a(FmpColorfulActivity.X(activity)));
            FmpColorfulActivity.d(activity).setFalshDraw(FmpColorfulActivity.Y(activity));
            FmpColorfulActivity.a(activity)
                    .setImageDrawable(activity.getResources().getDrawable(R.mipmap.bg_view_color_shade));
            // Y must hold at least three components, and Color.rgb packs them as red, green and
            // blue into an opaque color, each expected in 0 to 255.
            FmpColorfulActivity.a(activity)
                    .setColorFilter(Color
                            .rgb(FmpColorfulActivity.Y(activity)[0],
                                    FmpColorfulActivity.Y(activity)[1],
                                    FmpColorfulActivity.Y(activity)[2]));
            // aa runs only while W is below Z minus 1. With Z = 3, W values 0 and 1 call it and W
            // = 2 does not.
            if (FmpColorfulActivity.W(activity) < (FmpColorfulActivity.Z(activity) - 1)) {
                FmpColorfulActivity.aa(activity);
            }
        }
    }
}
