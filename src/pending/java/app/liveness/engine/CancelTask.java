/*
 * Runnable that, when run, cancels the liveness library held by the given engine.
 */
package app.liveness.engine;

/**
 * EN:Message for cancel.
 *
 * CN:取消信息
 */
public class CancelTask implements Runnable {
    public final LivenessEngine engine;

    public CancelTask(LivenessEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.library.cancel();
    }
}
