/*
 * Runnable that sizes and places the camera view from the chosen preview size. It also records
 * that size in c and d, swapping the sides when e is not a multiple of 180.
 */
package app.camera.view;

import android.hardware.Camera;
import android.widget.RelativeLayout;

import com.megvii.meglive_sdk.view.CameraGLView;

public final class PreviewLayoutRunnable implements Runnable {
    public final CameraGLView.b_2 listener;
    public final CameraGLView view;
    public final Camera.Size size;

    public PreviewLayoutRunnable(CameraGLView.b_2 listener, CameraGLView view, Camera.Size size) {
        this.listener = listener;
        this.view = view;
        this.size = size;
    }

    @Override
    public void run() {
        // If either the view or the size is null, nothing changes.
        if (view != null && size != null) {
            int width = size.width;
            int height = size.height;
            // Three quarters of f plus 40: f=1080 gives 810+40=850.
            int viewWidth = (view.f * 3) / 4 + 40;
            // With f=1080 and g=1920: 710.4 - 405 - 20 = 285.4, truncated to 285.
            int topMargin = (int) (view.g * 0.37d - (double) ((view.f * 3) / 4 / 2) - 20.0d);
            // The height is the width scaled by the size's width/height ratio: 850 with a 1280x720
            // size gives about 1511.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth,
                    (int) (((float) viewWidth) * ((float) (width * 1.0 / height))));
            // 14 is RelativeLayout.CENTER_HORIZONTAL.
            layoutParams.addRule(14);
            layoutParams.setMargins(0, topMargin, 0, 0);
            view.setLayoutParams(layoutParams);
            // At 0 or 180 the size is kept as given; at 90 or 270 width and height trade places.
            switch (view.e % 180) {
                case 0:
                    view.c = width;
                    view.d = height;
                    return;
                default:
                    view.c = height;
                    view.d = width;
                    return;
            }
        }
    }
}
