/*
 * When a finished record of type d_2 arrives and a_2.f(action) equals 2, adds the recorded video
 * to the action's file list and passes that list to l_2.a, which returns a single file. The
 * listener then stores that file's path on the action, deletes the listed source files, logs the
 * elapsed time and hands a_2.j's value to the view. The action is the only shared state, reached
 * through getView and a_2's static accessors.
 */
package app.liveness.ui;

import com.megvii.meglive_sdk.detect.action.a_2;
import com.megvii.meglive_sdk.f.a.b_2;
import com.megvii.meglive_sdk.f.a.d_2;
import com.megvii.meglive_sdk.g.l_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.result.LivenessFile;

import java.io.File;
import java.util.List;

public final class LivenessRecordListener implements b_2.a_2 {
    public final a_2 action;

    public LivenessRecordListener(a_2 action) {
        this.action = action;
    }

    @Override
    public final void a(b_2 record) {
        if (record instanceof d_2) {
            if (a_2.f(action) == 2) {
                File dir = new File(action.getView().getContext().getFilesDir(), "livenessFile");
                a_2.h(action).add(new LivenessFile(a_2.g(action), "video", ""));
                long currentTimeMillis = System.currentTimeMillis();
                // The value picks the string for l_2.a: 1 gives "still", 2 "meglive" and 3
                // "flash"; any other value leaves it empty.
                int i = a_2.i(action).a;
                String str = "";
                if (i == 1) {
                    str = "still";
                } else if (i == 2) {
                    str = "meglive";
                } else if (i == 3) {
                    str = "flash";
                }
                File encryptedFile = l_2.a(str, a_2.h(action), dir.getAbsolutePath(), "liveness_file.megvii", action.getView().f());
                a_2.a(action, encryptedFile.getAbsolutePath());
                // Deletion runs only after l_2.a has returned, since that call receives the list
                // naming these files; entries whose file no longer exists are skipped.
                for (LivenessFile livenessFile : (List<LivenessFile>) a_2.h(action)) {
                    File file = new File(livenessFile.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                o_2.a("RecordFinish", "加密耗时：" + (System.currentTimeMillis() - currentTimeMillis));
                action.getView().a(a_2.j(action));
                a_2.k(action);
            }
        }
    }
}
