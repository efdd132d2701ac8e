/*
 * Runnable that logs the z and A counters and writes one frame into the activity's y recorder when
 * y is set. Before writing, x.a turns the frame using B's d and c fields.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.x;

/**
 * Passes one preview frame, with its rotation undone, to the activity's frame recorder if one is set.
 */
public final class ColorFrameSendTask implements Runnable {

    public final FmpColorfulActivity activity;
    public final byte[] frameData;
    public final int rotation;

    public ColorFrameSendTask(FmpColorfulActivity activity, byte[] frameData, int rotation) {
        this.activity = activity;
        this.frameData = frameData;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        // y is fetched again for the write, so both calls must return the same recorder.
        if (FmpColorfulActivity.y(activity) != null) {
            o_2.a("=== numfps:", FmpColorfulActivity.z(activity) + "压帧" + ",number:" + FmpColorfulActivity.A(activity));
            // (360 - rotation) % 360 maps 0 to 0 rather than 360, 90 to 270 and 270 to 90.
            FmpColorfulActivity.y(activity).a(x.a(frameData,
                    FmpColorfulActivity.B(activity).d,
                    FmpColorfulActivity.B(activity).c,
                    (360 - rotation) % 360));
        }
    }
}
