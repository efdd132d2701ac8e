/*
 * Runnable that writes one preview frame into the activity's a_2 recorder. It creates, starts and
 * timestamps that recorder on the first frame. All activity state is read and written through
 * FmpColorfulActivity's static accessors, so the m, a() and n checks decide which steps run.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.f.c.a_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.x;

/**
 * Passes one preview frame on to the activity's media muxer, creating the muxer on first use.
 */
public final class ColorFrameFeedTask implements Runnable {

    public final FmpColorfulActivity activity;
    public final byte[] frameData;

    public ColorFrameFeedTask(FmpColorfulActivity activity, byte[] frameData) {
        this.activity = activity;
        this.frameData = frameData;
    }

    @Override
    public final void run() {
        if (FmpColorfulActivity.m(activity)) {
            if (!FmpColorfulActivity.a()) {
                if (!FmpColorfulActivity.n(activity)) {
                    o_2.a("test", "mIMediaMuxer init...");
                    // While n is false, a new a_2 built on the activity is stored, then k returns
                    // it so a() runs before any frame is written, and the current time in
                    // milliseconds is stored.
                    FmpColorfulActivity.a(activity, new a_2(activity));
                    FmpColorfulActivity.k(activity).a();
                    FmpColorfulActivity.a(activity, System.currentTimeMillis());
                }
                // Rotation angle is 360 minus f's e; for e = 90 the frame is turned by 270, with
                // f's b and c passed as its dimensions.
                FmpColorfulActivity.k(activity).a(x.a(frameData, FmpColorfulActivity.f(activity).b, FmpColorfulActivity.f(activity).c, 360 - FmpColorfulActivity.f(activity).e));
                FmpColorfulActivity.b(activity, true);
            } else if (!FmpColorfulActivity.n(activity)) {
                // When the static a() check holds, no frame is written here; b is only set from
                // o(activity), and only while n is false.
                FmpColorfulActivity.b(activity, FmpColorfulActivity.o(activity));
            }
        }
    }
}
