package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.f.a.a.b_2;
import com.megvii.meglive_sdk.f.a.a.d_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.r_2;

/**
 * Encoder callbacks for the activity's recording: sets and clears the video encoder,
 * and on release of the video encoder, when the steps match or the activity's flag
 * is set, logs and runs the activity's follow-up calls.
 */
public final class MediaEncoderListener implements b_2.a_2 {

    public final FmpColorfulActivity activity;

    public MediaEncoderListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b_2 encoder) {
        // Only d_2 encoders are stored. Other b_2 types are ignored in all three callbacks.
        if (encoder instanceof d_2) {
            FmpColorfulActivity.B(activity).setVideoEncoder((d_2) encoder);
        }
    }

    @Override
    public final void b(b_2 encoder) {
        if (encoder instanceof d_2) {
            // Clears the stored encoder, again only for a d_2.
            FmpColorfulActivity.B(activity).setVideoEncoder(null);
        }
    }

    @Override
    public final void c(b_2 encoder) {
        // The follow-up runs only for a d_2 release, and only when J equals K or activity.c has
        // been set, as DismissDialogTask does.
        if ((encoder instanceof d_2) && (FmpColorfulActivity.J(activity) == FmpColorfulActivity.K(activity) || activity.c)) {
            o_2.a("RecordFinish:", "time1:" + System.currentTimeMillis() + ",threadid:" + Thread.currentThread().getId());
            o_2.a("onReleased: failedType=" + FmpColorfulActivity.L(activity)
                    + ", liveness_failure_reason=" + FmpColorfulActivity.M(activity)
                    + ",curStep=" + FmpColorfulActivity.J(activity)
                    + ",lastStep=" + FmpColorfulActivity.N(activity));
            r_2.a("MediaColorEncoder onReleased...");
            // O runs before P. Both run on the thread that delivers the release, whose id is
            // logged above.
            FmpColorfulActivity.O(activity);
            FmpColorfulActivity.P(activity);
        }
    }
}
