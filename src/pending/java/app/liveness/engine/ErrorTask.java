/*
 * Runnable that delivers a stored error code to the proxy's listener. The listener is read only
 * when the task runs, so a cleared proxy drops the event.
 */
package app.liveness.engine;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/**
 * EN:Task for error code event.
 *
 * CN:错误代码事件任务
 */
public class ErrorTask implements Runnable {
    public final ResultCode code;
    public final ListenerProxy proxy;

    public ErrorTask(ListenerProxy proxy, ResultCode code) {
        this.proxy = proxy;
        this.code = code;
    }

    @Override
    public void run() {
        LivenessListener listener = proxy.mListener;

        if (listener != null) {
            listener.onError(code);
        }
    }
}
