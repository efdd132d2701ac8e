package app.liveness.api;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;

import app.liveness.engine.EngineHolder;
import app.liveness.engine.LivenessListener;
import app.liveness.engine.detector.base.Frame;

/**
 * EN:Provides a set of APIs for liveness detection, to be called in the sequence
 * "startSession -> feedFrame -> cancel".
 *
 * CN:提供活体检测相关 API，按照 “启动服务 -> 帧数据传递 -> 取消” 的顺序调用。
 */
public final class LivenessApi {

    /**
     * EN:Set thresholds for face area.
     *
     * CN:设置人脸区域阈值。
     *
     * @param minRatio EN:Min ratio CN:最小占比
     * @param maxRatio EN:Max ratio(If set max value to 0, will neglect it) CN:最大占比（如果设置最大值为 0，则忽略最大值判定）
     */
    public static void setThresholds(float minRatio, float maxRatio) {
        // Forwards to the shared engine. Until startSession() has run, EngineHolder.engine is null
        // and this throws NullPointerException.
        EngineHolder.setThresholds(minRatio, maxRatio);
    }

    /**
     * EN:Start liveness detection session.
     *
     * CN:启动活体检测服务
     *
     * @param context EN:Android application context CN:Android 应用上下文
     * @param licenceKey EN:Licence key CN:私有化鉴权 Key
     * @param licenceSecret EN:Licence secret CN:私有化鉴权私钥
     * @param appKey EN:Application key CN:算法授权 Key
     * @param appSecret EN:Application secret CN:算法授权私钥
     * @param listener EN:Liveness detection result listener CN:活体检测结果监听器
     */
    public static void startSession(Context context, String licenceKey, String licenceSecret, String appKey,
            String appSecret, LivenessListener listener) {
        // EngineHolder expects the app key pair before the licence pair, which differs from this
        // method's parameter list. Keep the reordering in step when either signature changes.
        EngineHolder.startSession(context, appKey, appSecret, licenceKey, licenceSecret, listener);
    }

    /**
     * EN:Cancel and release resources of liveness session. This function can only be called once after
     * successfully calling of "startSession()".
     *
     * CN:取消并释放活体服务资源。函数只能在服务已经启动的情况下调用，且只能调用一次。
     */
    public static void cancel() {
        // The engine is dropped after this. Every call except startSession() then throws
        // NullPointerException until a new session starts.
        EngineHolder.cancel();
    }

    /**
     * EN:Feed camera image frame to detection model.
     *
     * CN:摄像头图像数据帧数据传输给活体检测模型。
     *
     * @param img EN:Original image buffer CN:Camera 原始帧数据
     * @param format EN:Camera image format CN:Camera 图像数据格式
     * @param frame EN:Camera image dimension CN:Camera 图像维度数据
     * @param crop EN:Camera image detected crop area CN:Camera 图像检测区域
     * @param flip EN:Mirror for Frontal camera CN:前置 Camera 镜像使能
     * @param rotation EN:Frame of camera CCW rotation CN:图像逆时针旋转角度
     */
    public static void feedFrame(byte[] img, PixelFormat format, Frame frame, Rect crop, boolean flip, int rotation) {
        // Runs asynchronously on the engine. If a detect task is already pending, no new task is
        // queued for this frame.
        EngineHolder.feedFrame(img, format, frame, crop, flip, rotation);
    }

}
