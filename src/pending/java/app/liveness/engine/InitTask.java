/*
 * Runnable that wraps the listener in a proxy and starts the liveness library with the keys and
 * secrets. It then starts detection and reports a non-OK start code as an error.
 */
package app.liveness.engine;

import android.content.Context;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/**
 * EN:Task that starts the liveness library and the detection.
 *
 * CN:启动活体检测库及检测的任务。
 *
 */
public class InitTask implements Runnable {
    public final Context context;
    public final LivenessEngine engine;
    public final LivenessListener listener;
    public final String appId;
    public final String appKey;
    public final String licenceKey;
    public final String licenceSecret;

    public InitTask(LivenessEngine engine, LivenessListener listener, Context context, String appKey,
            String appSecret, String licenceKey, String licenceSecret) {
        this.engine = engine;
        this.listener = listener;
        this.context = context;
        // The constructor's appKey is kept as appId and its appSecret as appKey, and run passes
        // them on in that order.
        this.appId = appKey;
        this.appKey = appSecret;
        this.licenceKey = licenceKey;
        this.licenceSecret = licenceSecret;
    }

    @Override
    public void run() {
        // The proxy is installed on the engine before startLiveness, so init callbacks and the
        // later error both go through it.
        engine.listener = new ListenerProxy(listener);
        // On failure startLiveness has already reported its own error, so detection starts, with
        // orientation 1, only after success.
        if (engine.library.startLiveness(context, appId, appKey, licenceKey, licenceSecret, engine.listener)) {
            ResultCode result = engine.library.startDetection(1);

            if (result != ResultCode.OK) {
                engine.listener.onError(result);
            }
        }
    }
}
