/*
 * For a d_2 recorder in mode 2, bundles the presenter's image list and the recorded video into one
 * file. The list is padded to three entries, the video from n is appended, l_2.a writes the bundle
 * and its path is stored. Image files are then deleted, and the view's c and then p run.
 */
package app.liveness.fmp;

import android.text.TextUtils;

import com.megvii.meglive_sdk.f.a.b_2;
import com.megvii.meglive_sdk.f.a.d_2;
import com.megvii.meglive_sdk.g.l_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.result.LivenessFile;

import java.io.File;
import java.util.List;

public final class RecordCompleteCallback implements b_2.a_2 {
    public final com.megvii.meglive_sdk.detect.fmp.a_2 presenter;

    public RecordCompleteCallback(com.megvii.meglive_sdk.detect.fmp.a_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(b_2 recorder) {
        if (recorder instanceof d_2) {
            if (com.megvii.meglive_sdk.detect.fmp.a_2.k(presenter) != 2) return;
            // Bundling is skipped when the view's f() is null or empty. That same value is passed
            // to l_2.a below.
            if (!TextUtils.isEmpty(presenter.getView().f())) {
                int size = com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter).size();
                // Padding repeats the first element. With one entry, delt is 2 and two copies are
                // added, giving three. An empty list stays empty, and three or more entries are
                // left alone.
                int delt = 3 - size;
                if (delt > 0 && size > 0) {
                    for (int i = 0; i < delt; i++) {
                        com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter)
                                .add(com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter).get(0));
                    }
                }
                File filesDir = presenter.getView().getContext().getFilesDir();
                final File file = new File(filesDir, "livenessFile");
                com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter)
                        .add(new LivenessFile(com.megvii.meglive_sdk.detect.fmp.a_2.n(presenter), "video", ""));

                long time2 = System.currentTimeMillis();
                String call = "";
                // Field a of the settings object picks still, meglive or flash for 1, 2 or 3, and
                // an empty string for any other value.
                if (com.megvii.meglive_sdk.detect.fmp.a_2.b(presenter).a == 1) {
                    call = "still";
                } else if (com.megvii.meglive_sdk.detect.fmp.a_2.b(presenter).a == 2) {
                    call = "meglive";
                } else if (com.megvii.meglive_sdk.detect.fmp.a_2.b(presenter).a == 3) {
                    call = "flash";
                }

                File activieFile = l_2.a(call,
                        com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter),
                        file.getAbsolutePath(),
                        "liveness_file.megvii", presenter.getView().f());
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter, activieFile.getAbsolutePath());

                List<LivenessFile> imageList = com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter);
                for (LivenessFile livenessFile : imageList) {
                    // Only entries of type image are deleted, so the video added above is kept.
                    // Padded duplicates share a path, and the exists check stops a second delete.
                    if ("image".equals(livenessFile.getFileType())) {
                        File imageFile = new File(livenessFile.getPath());
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                    }
                }
                o_2.a("RecordFinish", "加密耗时：" + (System.currentTimeMillis() - time2));

            }
            presenter.getView().c(com.megvii.meglive_sdk.detect.fmp.a_2.o(presenter));
            com.megvii.meglive_sdk.detect.fmp.a_2.p(presenter);
        }
    }
}
