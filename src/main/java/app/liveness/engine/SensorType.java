package app.liveness.engine;

/**
 * EN: Given sensor type.
 *
 * CN:可匹配的 Sensor 类型
 *
 */
public enum SensorType {
    /**
     * Values are passed as config keys through FaceDetector.motionType.
     */
    ACCLERATION(0),
    ROTATION_RATE(1),
    GRAVITY(2),
    MAGNETIC_FIELD(3);

    public int mValue;

    SensorType(int value) {
        this.mValue = value;
    }

    public final int getValue() {
        return mValue;
    }
}
