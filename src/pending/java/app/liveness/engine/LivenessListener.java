package app.liveness.engine;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceState;

import java.util.List;

/**
 * EN:Interface for data callback.
 *
 * CN:数据结果回调接口。
 *
 */
@SuppressWarnings("WeakerAccess")
public interface LivenessListener {

    /**
     * EN:Send detection result back to target session.
     *
     * CN:返回检测结果
     *
     * @param resultCode EN:Result code, OK means success CN:错误状态码，OK 为成功
     * @param bestImage EN:Best detected image among frames CN:算法报告的最佳人脸图像数据
     * @param images EN:Images from input frames CN:算法过程中所有人脸的原始数据
     * @param crop EN:Crop area in current frame CN:人脸框区域
     */
    void onResult(ResultCode resultCode, byte[] bestImage, List<byte[]> images, Rect crop);

    /**
     * EN:Initialize liveness detection service successfully.
     *
     * CN:活体服务启动成功
     */
    void onInitSuccess();

    /**
     * EN:Error happened.
     *
     * CN:错误状态回调，通知服务运行中异常状态
     *
     * @param errorCode EN:Error code CN:错误状态码
     */
    void onError(ResultCode errorCode);

    /**
     * EN:Face state change.
     *
     * CN:人脸状态回调
     *
     * @param faceState EN:Face state CN:人脸状态信息
     * @param occlusion EN:Face occlusion CN:人脸遮挡信息
     * @param distance EN:Face distance CN:人脸距离信息
     */
    void onFaceState(@FaceState int faceState, FaceOcclusion occlusion, @FaceDistance int distance);
}
