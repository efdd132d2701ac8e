/*
 * Runnable that passes a stored face state, occlusion and distance to the proxy's listener,
 * reading the listener at run time so events after cancel are dropped.
 */
package app.liveness.engine;

import com.sensetime.senseid.sdk.liveness.silent.type.FaceOcclusion;

/**
 * EN:Task for face state event.
 *
 * CN:人脸状态匹配信息
 */
public class StateTask implements Runnable {
    public final ListenerProxy proxy;
    public final int state;
    public final FaceOcclusion occlusion;
    public final int distance;

    public StateTask(ListenerProxy proxy, int state, FaceOcclusion occlusion, int distance) {
        this.proxy = proxy;
        this.state = state;
        this.occlusion = occlusion;
        this.distance = distance;
    }

    @Override
    public void run() {
        // A null here means the proxy was detached after this task was posted.
        LivenessListener listener = proxy.mListener;

        if (listener != null) {
            listener.onFaceState(state, occlusion, distance);
        }
    }
}
