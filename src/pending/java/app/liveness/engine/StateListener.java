package app.liveness.engine;

/**
 * CN:Face state callback.
 *
 * 人脸状态回调。
 *
 */

public interface StateListener {

    /**
     * EN:Face info callback
     *
     * CN:人脸状态信息回调
     *
     * @param result the detect {@link FaceResult} pair.
     */
    void onFaceResult(FaceResult result);
}
