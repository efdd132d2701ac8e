/*
 * Runnable that hands a stored result code, best image, frame list and crop rect to the proxy's
 * listener when run.
 */
package app.liveness.engine;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

import java.util.List;

/**
 * EN:Face result for face detection info.
 *
 * CN:人脸结果人脸检测信息
 */
public class ResultTask implements Runnable {
    public final ResultCode code;
    public final byte[] image;
    public final List frames;
    public final Rect rect;
    public final ListenerProxy proxy;

    public ResultTask(ListenerProxy proxy, ResultCode code, byte[] image, List frames, Rect rect) {
        this.proxy = proxy;
        this.code = code;
        this.image = image;
        this.frames = frames;
        this.rect = rect;
    }

    @Override
    public void run() {
        // The listener is read at run time, so if cancel cleared it after posting, the result is
        // dropped.
        LivenessListener listener = proxy.mListener;

        if (listener != null) {
            listener.onResult(code, image, frames, rect);
        }
    }
}
