package app.liveness.engine;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;

import java.nio.ByteBuffer;

import app.liveness.engine.detector.base.Frame;
import app.liveness.engine.task.TaskEngine;

/**
 * EN:Asynchronous liveness engine for asynchronous operations. Execute all
 * operation messages sequentially but in asynchronous way.
 *
 * CN:异步活体检测引擎，将所有的操作顺序执行，但执行方式变为异步模式。
 *
 */
public class LivenessEngine extends TaskEngine {
    /**
     * EN:Liveness library.
     *
     * CN:活体检测算法库
     */
    public LivenessLibrary library;
    /**
     * EN:Buffer for input image.
     *
     * CN:图像帧数据缓冲区
     */
    public ByteBuffer buffer;
    /**
     * EN:Listener proxy to dispatch result callbacks through the task executor.
     *
     * CN：用于通过任务执行器分发监听回调
     */
    public ListenerProxy listener;

    /**
     * EN:Set threshold for face detection.
     *
     * CN:设置人脸框阈值信息
     *
     * @param min EN:Min ratio CN:最小阈值
     * @param max EN:Max ratio(0 means no max value) CN:最大阈值(0表示不判定最大值)
     */
    public void setThresholds(float min, float max) {
        // Queued as message 5, so it applies after any tasks posted earlier, such as init.
        postMessage(5,
                new ThresholdTask(this, min, max));
    }

    /**
     * EN:Start liveness detection session.
     *
     * CN:启动活体检测任务。
     *
     * @param applicationContext EN:Application context CN:Android 应用上下文
     * @param appName EN:Algorithm key
     * @param appPassword EN:Algorithm secret
     * @param appUser EN:Access key for customized authorization
     * @param license EN:Secret key for customized authorization
     * @param listener EN:Liveness detection result listener CN:活体检测结果监听器
     */
    public void startEngine(Context applicationContext, String appName, String appPassword, String appUser,
            String license, LivenessListener listener) {
        if (listener == null) {
            // Rejected on the caller's thread instead of failing later inside the task.
            throw new IllegalArgumentException("Listener can not be null, please set valid listener for initialization");
        }

        postMessage(1,
                new InitTask(this, listener, applicationContext, appName,
                        appPassword, appUser, license));
    }

    @Override
    public void onMessage(int message) {
        switch (message) {
            // Message 7 is posted only by cancel(); on it the task engine is shut down.
            case 7:
                shutdown();
                break;
        }
    }

    /**
     * EN:Cancel and destroy liveness service.
     *
     * CN:停止并销毁活体检测服务。
     */
    public void cancel() {
        // Detaching the proxy first makes callbacks already queued on TaskExecutor find a null
        // listener and do nothing.
        if (listener != null) {
            listener.setListener(null);
            listener = null;
        }

        library.clearListener();

        postMessage(7, new CancelTask(this));
    }

    /**
     * CN:预设授权 Key 信息
     */
    public void setApiKeys(String apiKey, String apiSecret) {
        // Each call creates a new library and starts the task engine. The key pair is static and
        // shared by all instances.
        library = new LivenessLibrary();

        LivenessLibrary.apiKey = apiKey;
        LivenessLibrary.apiSecret = apiSecret;

        super.start();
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
    public void feedFrame(byte[] img, PixelFormat format, Frame frame, Rect crop, boolean flip, int rotation) {
        // copy to buffer
        if (buffer == null) {
            buffer = ByteBuffer.wrap(new byte[img.length]);
        } else {
            System.arraycopy(img, 0, buffer.array(), 0, img.length);
        }

        // post a detect task unless one is already pending
        if (!hasMessage(2)) {
            // At most one detect task (message 2) is pending. Frames arriving meanwhile post
            // nothing; the pending task reads the shared buffer when it runs.
            postMessage(2, new DetectTask(this, format, frame, crop, flip, rotation));
        }
    }
}
