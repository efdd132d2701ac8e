/*
 * Holds one preview frame and its camera size so that the activity's frame handler runs later, on
 * whatever thread executes this Runnable.
 */
package app.liveness.colorful;

import android.hardware.Camera;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

public final class FrameProcessRunnable implements Runnable {
    public final FmpColorfulActivity activity;
    public final byte[] frameData;
    public final Camera.Size previewSize;

    public FrameProcessRunnable(FmpColorfulActivity activity, byte[] frameData, Camera.Size previewSize) {
        this.activity = activity;
        this.frameData = frameData;
        this.previewSize = previewSize;
    }

    @Override
    public final void run() {
        // Width and height are read from the Camera.Size at run time, so that size must describe
        // the layout of frameData.
        FmpColorfulActivity.a(activity, frameData, previewSize.width, previewSize.height);
    }
}
