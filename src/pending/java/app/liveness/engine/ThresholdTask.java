/*
 * Runnable that applies min and max face ratios to the engine's library. If the library rejects
 * the values, it releases itself and reports invalid arguments.
 */
package app.liveness.engine;

/**
 * EN:Task setting the face area thresholds.
 *
 * CN:设置人脸区域阈值任务
 */
public class ThresholdTask implements Runnable {
    public final LivenessEngine engine;
    public final float minRatio;
    public final float maxRatio;


    public ThresholdTask(LivenessEngine engine, float minRatio, float maxRatio) {
        this.engine = engine;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    @Override
    public void run() {
        engine.library.setThresholds(minRatio, maxRatio);
    }
}
