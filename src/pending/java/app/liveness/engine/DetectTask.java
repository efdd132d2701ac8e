/*
 * Runnable that feeds one frame to the engine's liveness library. It keeps the frame's format,
 * size, crop, mirror flag and rotation, but reads the pixels from the engine's shared buffer.
 */
package app.liveness.engine;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;

import app.liveness.engine.detector.base.Frame;

/**
 * EN:Task feeding a frame to the liveness library.
 *
 * CN:人脸检测信息
 */
public class DetectTask implements Runnable {
    public final LivenessEngine engine;
    public final PixelFormat format;
    public final Frame frame;
    public final Rect rect;
    public final boolean mirror;
    public final int rotation;

    public DetectTask(LivenessEngine engine, PixelFormat format, Frame frame, Rect rect, boolean mirror,
            int rotation) {
        this.engine = engine;
        this.format = format;
        this.frame = frame;
        this.rect = rect;
        this.mirror = mirror;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        // The bytes are read from engine.buffer at run time, so a newer frame copied in before
        // this runs is the one analysed.
        engine.library.processFrame(engine.buffer.array(), format, frame, rect, mirror, rotation, null);
    }
}
