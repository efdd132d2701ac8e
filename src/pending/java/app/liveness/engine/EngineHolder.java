package app.liveness.engine;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;

import app.liveness.engine.detector.base.Frame;

/**
 * EN:Holder of liveness engine.
 *
 * CN:Holder 用于持有活体检测引擎单例。
 *
 */
public final class EngineHolder {

    /**
     * EN:Instance of liveness engine.
     *
     * CN:活体检测引擎单例实例。
     */
    public static LivenessEngine engine;

    /**
     * EN:Set thresholds for face detection.
     *
     * CN:设置人脸框阈值信息
     *
     * @param min EN:Min ratio CN:最小阈值
     * @param max EN:Max ratio(0 means no max value) CN:最大阈值(0表示不判定最大值)
     */
    public static void setThresholds(float min, float max) {
        // Throws NullPointerException when no session is active, either before startSession() or
        // after cancel().
        engine.setThresholds(min, max);
    }

    /**
     * EN:Start liveness detection session.
     *
     * CN:启动活体检测服务
     *
     * @param context EN:Application context CN:Android 应用上下文
     * @param appKey EN:Application key CN:算法授权 Key
     * @param appSecret EN:Application secret CN:算法授权私钥
     * @param licenceKey EN:Licence key CN:私有化鉴权 Key
     * @param licenceSecret EN:Licence secret CN:私有化鉴权私钥
     * @param liveness EN:Liveness detection result listener CN:活体检测结果监听器
     */
    public static void startSession(Context context, String appKey, String appSecret, String licenceKey,
            String licenceSecret, LivenessListener liveness) {
        // One engine is reused for every call until cancel() drops it.
        if (engine == null) {
            engine = new LivenessEngine();
        }

        // Receives the licence pair as API keys. It also creates a new library and starts the task
        // engine on every session start.
        engine.setApiKeys(licenceKey, licenceSecret);
        engine.startEngine(context, appKey, appSecret, licenceKey, licenceSecret, liveness);
    }

    /**
     * EN:Cancel and destroy liveness service.
     *
     * CN:停止并销毁活体检测服务。
     */
    public static void cancel() {
        // Calling cancel() twice, or before startSession(), throws NullPointerException.
        engine.cancel();
        engine = null;
    }

    /**
     * EN:Feed image frame to detection model.
     *
     * CN:摄像头图像数据帧数据传输给活体检测模型
     *
     * @param img EN:Original image buffer CN:Camera 原始帧数据
     * @param format EN:Camera image format CN:Camera 图像数据格式
     * @param frame EN:Camera image dimension CN:Camera 图像维度数据
     * @param crop EN:Camera image detected crop area CN:Camera 图像检测区域
     * @param flip EN:Mirror for Frontal camera CN:前置 Camera 镜像使能
     * @param rotation EN:Frame of camera CCW rotation CN:图像逆时针旋转角度
     */
    public static void feedFrame(byte[] img, PixelFormat format, Frame frame, Rect crop, boolean flip,
            int rotation) {
        // Throws NullPointerException when no session is active.
        engine.feedFrame(img, format, frame, crop, flip, rotation);
    }

}
