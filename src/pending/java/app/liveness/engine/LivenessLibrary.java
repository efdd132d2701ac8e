package app.liveness.engine;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.AbstractSilentLivenessLibrary;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceState;

/**
 * EN:Liveness library for app.
 *
 * CN:活体检测算法库
 *
 */
@SuppressWarnings("WeakerAccess")
public class LivenessLibrary extends AbstractSilentLivenessLibrary {
    /**
     * EN:API key and secret.
     *
     * CN:算法 Key 值
     */
    public static String apiKey, apiSecret;

    @Override
    public boolean setThresholds(float min, float max) {
        // Rejected thresholds tear the session down: release() runs and the listener gets
        // STID_E_INVALID_ARGUMENTS through c().
        boolean result = super.setThresholds(min, max);

        if (!result) {
            release();
            c(ResultCode.STID_E_INVALID_ARGUMENTS);
        }

        return result;
    }

    /**
     * EN:Liveness detection result listener
     *
     * CN:活体检测结果监听器
     */
    public LivenessListener mLivenessListener = null;

    /**
     * EN:Clear listener related to liveness library.
     *
     * CN:清理活体检测库监听器
     */
    public void clearListener() {
        this.mLivenessListener = null;
    }

    /**
     * EN:Start liveness session.
     *
     * CN:启动活体检测服务
     *
     * @param context EN:Application context CN:Android 应用上下文
     * @param appKey EN:Application key CN:算法授权 Key
     * @param appSecret EN:Application secret CN:算法授权私钥
     * @param licenceKey EN:Licence key CN:私有化鉴权 Key
     * @param licenceSecret EN:Licence secret CN:私有化鉴权私钥
     * @param livenessListener EN:Liveness detection result listener CN:活体检测结果监听器
     * @return Start session result CN:启动结果
     */
    public boolean startLiveness(Context context, String appKey, String appSecret, String licenceKey,
            String licenceSecret, LivenessListener livenessListener) {
        if (livenessListener == null) {
            return false;
        }

        mLivenessListener = livenessListener;
        // The arguments map onto setup(context, license, licensePass, appName, appPassword,
        // appUser) by position. Keep that mapping when editing either signature.
        ResultCode result = setup(context, appKey, null, appSecret, licenceKey, licenceSecret);

        if (result == ResultCode.OK) {
            // From InitTask this listener is a ListenerProxy, so the callback is queued on
            // TaskExecutor.
            livenessListener.onInitSuccess();

            return true;
        } else {
            livenessListener.onError(result);

            return false;
        }
    }

    @Override
    public void c(ResultCode resultCode) {
        // After clearListener() errors are dropped.
        if (mLivenessListener != null) {
            mLivenessListener.onError(resultCode);
        }
    }

    /**
     * EN:Cancel and destroy liveness service if it is started, or the service is already stopped then this
     * invocation will be ignored.
     *
     * CN:停止并销毁活体检测服务，如果活体检测服务没开启或服务已经停止则调用会被忽略。
     */
    public void cancel() {
        // The listener is cleared first, so errors raised during release() are not delivered.
        clearListener();
        release();
    }

    @Override
    public void a(@FaceState int faceState, FaceOcclusion occlusion, @FaceDistance int faceDistance) {
        if (mLivenessListener != null) {
            mLivenessListener.onFaceState(faceState, occlusion, faceDistance);
        }
    }

    @Override
    public void a(FaceResult result, long duration, Rect rect) {
        if (mLivenessListener != null) {
            // A non-positive timeoutMillis disables the timeout. With the default 10000 ms, a
            // 12000 ms session reports STID_E_DETECT_FAIL.
            if (duration > timeoutMillis && timeoutMillis > 0) {
                mLivenessListener.onResult(ResultCode.STID_E_DETECT_FAIL, result.image, result.frames, rect);
            } else {
                mLivenessListener.onResult(ResultCode.OK, result.image, result.frames, rect);
            }
        }
    }
}
