package app.liveness.colorful;

import android.graphics.Color;
import android.view.View;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Resets the color image view to white with its circle image and hides the other view.
 */
public final class ColorViewResetTaskB implements Runnable {

    public final FmpColorfulActivity activity;

    public ColorViewResetTaskB(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The white filter stays on the view when the drawable is replaced on the next line.
        FmpColorfulActivity.a(activity).setColorFilter(Color.rgb(255, 255, 255));
        FmpColorfulActivity.a(activity).setImageDrawable(activity.getResources().getDrawable(R.mipmap.bg_view_color_circle));
        // GONE rather than INVISIBLE, so b(activity) also gives up its layout space.
        FmpColorfulActivity.b(activity).setVisibility(View.GONE);
    }
}
