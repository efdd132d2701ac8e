/*
 * Runnable that writes one preview frame into the activity's C recorder when C is set, logging D
 * first. x.a turns the frame using B's d and c fields and the reversed rotation.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.x;

/**
 * Passes one preview frame, with its rotation undone, to the activity's full video recorder if one is set.
 */
public final class FullVideoFeedTask implements Runnable {

    public final FmpColorfulActivity activity;
    public final byte[] frameData;
    public final int rotation;

    public FullVideoFeedTask(FmpColorfulActivity activity, byte[] frameData, int rotation) {
        this.activity = activity;
        this.frameData = frameData;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        // When C is null, the frame is dropped and nothing is logged.
        if (FmpColorfulActivity.C(activity) != null) {
            o_2.c("recording", "record full video :" + FmpColorfulActivity.D(activity));
            // (360 - rotation) % 360 keeps 0 at 0 instead of 360; a rotation of 270 becomes 90.
            FmpColorfulActivity.C(activity).a(x.a(frameData,
                    FmpColorfulActivity.B(activity).d,
                    FmpColorfulActivity.B(activity).c,
                    (360 - rotation) % 360));
        }
    }
}
