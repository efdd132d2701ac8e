/*
 * Arranges the capture screen once it runs. It draws the mask at the activity's offset and moves
 * the confirm and retry buttons down by their own heights. When topMessage is empty it turns the
 * controls 90 degrees and shows the horizontal back icon. Otherwise it shows the vertical back
 * icon.
 */
package app.camera.capture;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talnevel.camera.AuthCameraActivity;

public class AuthCameraLayoutTask implements Runnable {

    public final AuthCameraActivity activity;

    public AuthCameraLayoutTask(AuthCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("MainActivity", "fab width=" + activity.takePictureView.getWidth()
                + " height=" + activity.takePictureView.getHeight());
        //设置遮罩层
        activity.updateMask(activity.offset);
        // 向下方平移
        activity.confirmButton.setTranslationY(activity.confirmButton.getHeight());
        // getHeight() is 0 before layout, so this shift only hides the buttons if the views have
        // already been measured when the task runs.
        activity.retryButton.setTranslationY(activity.retryButton.getHeight());

        if (TextUtils.isEmpty(activity.topMessage)) {
            // 旋转90度
            activity.takePictureView.setRotation(90);
            activity.confirmButton.setRotation(90);
            activity.retryButton.setRotation(90);

            activity.ivBackVertical.setVisibility(View.GONE);
            activity.ivBackHorizontal.setVisibility(View.VISIBLE);
            activity.ivBackHorizontal.setRotation(90);
        } else {
            activity.ivBackVertical.setVisibility(View.VISIBLE);
            activity.ivBackHorizontal.setVisibility(View.GONE);
        }
    }
}
