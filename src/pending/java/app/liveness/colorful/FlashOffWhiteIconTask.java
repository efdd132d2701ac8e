/*
 * Runnable that loads the icon_flash_close_white mipmap from the activity's resources and sets it
 * on the image view returned by FmpColorfulActivity.p; because it changes a view, it has to run on
 * the UI thread.
 */
package app.liveness.colorful;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Sets the icon_flash_close_white image on the activity's flash image view.
 */
public final class FlashOffWhiteIconTask implements Runnable {

    public final FmpColorfulActivity activity;

    public FlashOffWhiteIconTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Resources resources = activity.getResources();
        Drawable turnOffFlashDrawable = resources.getDrawable(R.mipmap.icon_flash_close_white);
        // Replaces whatever drawable the view held, including the normal variant set by
        // FlashOffNormalIconTask.
        FmpColorfulActivity.p(activity).setImageDrawable(turnOffFlashDrawable);
    }
}
