/*
 * Records the latest sensor reading on the detector, which processFrame then sends as config. Each
 * event from the four handled sensor types overwrites motionType with a SensorType value. It also
 * overwrites motionValues with the event's first three values as space-separated text. Events that
 * arrive while sensorSuppressed is set are ignored.
 */
package app.liveness.engine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * EN:Sensor listener for detector.
 *
 * CN:基础检测器 Sensor 监听器
 */
public class SensorListener implements SensorEventListener {
    /**
     * CN:基础检测器对象实例
     */
    public final FaceDetector detector;

    public SensorListener(FaceDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // processFrame sets this flag around its setConfigIfRunning call, so motionType and
        // motionValues are not changed while they are being sent.
        if (detector.sensorSuppressed) {
            return; // ignore sensor updates while sensor info is set to engine.
        }

        // Only one pair of fields is kept, so a reading from one sensor replaces another's before
        // it is sent.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                detector.motionType = SensorType.ACCLERATION.getValue();
                // For example, values 0.1, 9.8 and 0.2 give "0.1 9.8 0.2 " with a trailing space.
                detector.motionValues =
                        event.values[0] + " " + event.values[1] + " " + event.values[2] + " ";
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                detector.motionType = SensorType.MAGNETIC_FIELD.getValue();
                detector.motionValues =
                        event.values[0] + " " + event.values[1] + " " + event.values[2] + " ";
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                detector.motionType = SensorType.ROTATION_RATE.getValue();
                detector.motionValues =
                        event.values[0] + " " + event.values[1] + " " + event.values[2] + " ";
                break;
            case Sensor.TYPE_GRAVITY:
                detector.motionType = SensorType.GRAVITY.getValue();
                detector.motionValues =
                        event.values[0] + " " + event.values[1] + " " + event.values[2] + " ";
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
