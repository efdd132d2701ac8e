/*
 * Recorder listener that acts only for d_2 recorders. The first two callbacks attach that recorder
 * to the object from B and then detach it. The third bundles list R, with the new video entry,
 * into one file through l_2.a, stores that path on the activity, deletes the listed files and then
 * calls U and P.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.f.a.a.b_2;
import com.megvii.meglive_sdk.f.a.a.d_2;
import com.megvii.meglive_sdk.g.l_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.result.LivenessFile;

import java.io.File;
import java.util.List;

public final class VideoRecordCallback implements b_2.a_2 {
    public final FmpColorfulActivity activity;

    public VideoRecordCallback(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b_2 recorder) {
        if (recorder instanceof d_2) {
            FmpColorfulActivity.B(activity).setVideoEncoder((d_2) recorder);
        }
    }

    @Override
    public final void b(b_2 recorder) {
        if (recorder instanceof d_2) {
            FmpColorfulActivity.B(activity).setVideoEncoder(null);
        }
    }

    @Override
    public final void c(b_2 recorder) {
        if (recorder instanceof d_2) {
            // Continues only when J differs from K and activity.c is false. Any other combination
            // returns with no bundle built, and U and P are not called.
            if (!(FmpColorfulActivity.J(activity) != FmpColorfulActivity.K(activity) && !activity.c)) {
                return;
            }
            long time2 = System.currentTimeMillis();
            o_2.a("RecordFinish:", "time2:" + time2 + ",threadid:" + Thread.currentThread().getId());
            File filesDir = activity.getFilesDir();
            // The bundle is written inside a livenessFile subdirectory of the app's private files
            // directory, under the name liveness_file.megvii.
            final File file = new File(filesDir, "livenessFile");
            FmpColorfulActivity.R(activity).add(new LivenessFile(FmpColorfulActivity.Q(activity), "video", ""));
            String call = "";
            // S picks the mode string: 1 gives still, 2 meglive and 3 flash. Any other value
            // leaves it empty, and the empty string is still passed to l_2.a.
            if (FmpColorfulActivity.S(activity) == 1) {
                call = "still";
            } else if (FmpColorfulActivity.S(activity) == 2) {
                call = "meglive";
            } else if (FmpColorfulActivity.S(activity) == 3) {
                call = "flash";
            }
            File activieFile = l_2.a(call, FmpColorfulActivity.R(activity), file.getAbsolutePath(), "liveness_file.megvii", FmpColorfulActivity.T(activity));
            FmpColorfulActivity.c(activity, activieFile.getAbsolutePath());
            List<LivenessFile> livenessFiles = FmpColorfulActivity.R(activity);
            // Every entry is deleted, including the video just added, after l_2.a has returned.
            // Only the stored bundle path remains.
            for (LivenessFile livenessFile : livenessFiles) {
                File imageFile = new File(livenessFile.getPath());
                if (imageFile.exists()) imageFile.delete();
            }
            o_2.a("RecordFinish", "加密耗时：" + (System.currentTimeMillis() - time2));
            FmpColorfulActivity.U(activity);
            FmpColorfulActivity.P(activity);
        }
    }
}
