/*
 * Sets up the detection model for a presenter and then signals its view. Presenter settings go to
 * FmpDetectModelImpl under the lock from a_2.a, followed by the MegLiveConfig face thresholds. A
 * set_detect_config event is reported through z.a, FmpDetectModelImpl.b runs, one blank frame is
 * processed, and e() is called on the view.
 */
package app.liveness.fmp;

import com.megvii.meglive_sdk.detect.entity.MegLiveConfig;
import com.megvii.meglive_sdk.detect.fmp.FmpDetectModelImpl;
import com.megvii.meglive_sdk.detect.fmp.a_2;
import com.megvii.meglive_sdk.g.g_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.z;

public final class DetectConfigInitRunnable implements Runnable {
    public final a_2 presenter;

    public DetectConfigInitRunnable(a_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Any Throwable is only printed. A failure at any step therefore skips every later step,
        // and the view's e() is not called.
        try {
            synchronized (a_2.a(presenter)) {
                presenter.getModel();
                FmpDetectModelImpl.a(a_2.b(presenter).b, a_2.c(presenter),
                        a_2.b(presenter).f, a_2.b(presenter).g, a_2.b(presenter).h,
                        a_2.b(presenter).i);
            }
            MegLiveConfig config = a_2.b(presenter).l;
            presenter.getModel();
            // The fourteen getters are passed by position, so their order must match the parameter
            // order of this overload.
            FmpDetectModelImpl
                    .a(
                            config.getFace_max_offset_scale(),
                            config.getFace_eye_occlusion(),
                            config.getFace_mouth_occlusion(),
                            config.getFace_yaw(),
                            config.getFace_pitch(),
                            config.getFace_max_brightness(),
                            config.getFace_min_brightness(),
                            config.getFace_min_size_ratio(),
                            config.getFace_max_size_ratio(),
                            config.getFace_motion_blur(),
                            config.getFace_gaussian_blur(),
                            config.getFace_center_rectX(),
                            config.getFace_center_rectY(),
                            config.getNeed_holding());

            com.megvii.meglive_sdk.c.a_2.a(a_2.d(presenter));

            // The event carries the value g_2.a derives from the view's context, field a of the
            // presenter's settings object, and the config in string form.
            z.a(com.megvii.meglive_sdk.c.a_2.a("set_detect_config", g_2.a(presenter.getView().getContext()),
                    a_2.b(presenter).a, config.toString()));
            presenter.getModel();
            FmpDetectModelImpl.b();
            presenter.getModel();
            // Warm up the detector with a blank 640x480 NV21 frame
            FmpDetectModelImpl.a(new byte[460800], 640, 480, 90);
            o_2.a("sunhao", "initDetect finish " + System.currentTimeMillis());
            presenter.getView().e();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }
}
