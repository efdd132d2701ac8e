/*
 * Runnable that calls onInitSuccess on the proxy's listener when run, unless the listener has been
 * cleared.
 */
package app.liveness.engine;

public class SuccessTask implements Runnable {
    public final ListenerProxy proxy;

    public SuccessTask(ListenerProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void run() {
        LivenessListener listener = proxy.mListener;

        if (listener != null) {
            listener.onInitSuccess();
        }
    }
}
