/*
 * Passes one camera frame to an a_2 object held by the activity, gated by i, the static a() and j.
 * When i holds and a() is false, the object is built and started once, with a start timestamp, and
 * then each frame is rotated by x.a and handed to it. When a() is true, the activity is given l's
 * value instead, unless j holds.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.f.c.a_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.x;

public final class FrameEncodeRunnable implements Runnable {
    public final FmpColorfulActivity activity;
    public final byte[] frameData;

    public FrameEncodeRunnable(FmpColorfulActivity activity, byte[] frameData) {
        this.activity = activity;
        this.frameData = frameData;
    }

    @Override
    public final void run() {
        if (FmpColorfulActivity.i(activity)) {
            if (!FmpColorfulActivity.a()) {
                // j gates one-time setup: the a_2 is built, its a() is called and the current time
                // is recorded before any frame reaches it.
                if (!FmpColorfulActivity.j(activity)) {
                    o_2.a("test", "mIMediaMuxer init...");
                    FmpColorfulActivity.a(activity, new a_2(activity));
                    FmpColorfulActivity.k(activity).a();
                    FmpColorfulActivity.a(activity, System.currentTimeMillis());
                }
                // The rotation argument is 360 minus field e, so e = 90 passes 270 and e = 0
                // passes 360; fields b and c of the same object go with the frame.
                byte[] rotatedFrame = x.a(frameData, FmpColorfulActivity.f(activity).b,
                        FmpColorfulActivity.f(activity).c, 360 - FmpColorfulActivity.f(activity).e);
                FmpColorfulActivity.k(activity).a(rotatedFrame);
                FmpColorfulActivity.a(activity, true);
            } else {
                // No frame is written in this branch. l's value is passed on only when j is false.
                if (!FmpColorfulActivity.j(activity)) {
                    FmpColorfulActivity.a(activity, FmpColorfulActivity.l(activity));
                }
            }
        }
    }
}
