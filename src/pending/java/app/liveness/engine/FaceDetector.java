package app.liveness.engine;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.type.BoundInfo;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceOcclusion;

import app.liveness.engine.detector.DetectorBase;
import app.liveness.engine.detector.base.Frame;

/**
 * EN:Base face detector.
 *
 * CN:基础检测器
 */
public abstract class FaceDetector extends DetectorBase {
    /**
     * CN:人脸区域最小阈值
     */
    public float minFaceRatio = 0.4f;
    /**
     * CN:人脸最大区域阈值
     */
    public float maxFaceRatio = 0.8f;
    /**
     * Sensor 是否已经注册
     */
    public boolean sensorsRegistered = false;
    /**
     * CN: input timeout value, ms.
     */
    public long timeoutMillis = 10000;

    /**
     * CN: first frame timestamp, ms.
     */
    public long firstFrameTime = -1;

    /**
     * CN: session timestamp, ms.
     */
    public long sessionStartTime = -1;
    /**
     * CN:SensorManager 实例
     */
    public SensorManager sensorManager = null;
    /**
     * CN:算法句柄
     */
    public Object mHandle = null;
    /**
     * CN:Application context
     */
    public Context mApplicationContext = null;
    /**
     * CN:算法 State 设置
     */
    public StateListener mState = null;
    /**
     * CN:package name
     */
    public String packageName = null;
    /**
     * CN:sensor type
     */
    public int motionType = -1;
    /**
     * CN:given sensor data description
     */
    public String motionValues = null;
    /**
     * Indicate sensor is suppressed when sensor info set to engine.
     */
    public boolean sensorSuppressed = false;

    /**
     * CN:Get detection result.
     *
     * @return detection result, or null if detection is not finished.
     */
    public byte[] getResult() {
        // State 4 is set only by a successful stop(), so no result is available before that.
        if (getState() != 4) {
            return null;
        }

        return readResultBytes();
    }

    /**
     * CN:Get detection face result.
     *
     * @return face result, or null if detection is not finished.
     */
    public FaceResult getFaceResult() {
        // Same state-4 rule as getResult().
        if (getState() != 4) {
            return null;
        }
        return readFaceResult();
    }

    /**
     * Register use of sensors.
     */
    public final void registerSensors() {
        // With no SensorManager (setup() got a null context) nothing is registered.
        // sensorsRegistered then stays false and processFrame sends no motion config.
        if (sensorManager != null) {
            // acceleration
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
            // rotation vector
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                    SensorManager.SENSOR_DELAY_NORMAL);
            // gravity
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),
                    SensorManager.SENSOR_DELAY_NORMAL);
            // magnetic
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_NORMAL);

            // start() checks this flag so the listener is registered only once.
            sensorsRegistered = true;
        }
    }

    /**
     * unregister sensor listener, stops update.
     */
    public final void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this.sensorListener);
            sensorsRegistered = false;
        }
    }

    /**
     * CN:设置人脸阈值信息
     *
     * @param min EN:Min ratio CN:最小阈值
     * @param max EN:Max ratio(0 means no max value) CN:最大阈值(0表示不判定最大值)
     * @return 设置成功返回 true，设置失败返回 false
     */
    public boolean setThresholds(float min, float max) {
        // Accepts 0 <= min < max <= 1, or max == 0, which turns off the upper check. NaN fails
        // every comparison and is rejected. For example, (0.4, 0.8) and (0.3, 0) pass, while (0.5,
        // 0.5) fails.
        if (min >= 0 && max >= 0 && min <= 1 && max <= 1 &&
                (max == 0.0f || Float.compare(min, max) < 0)) {
            this.minFaceRatio = min;
            this.maxFaceRatio = max;
            return true;
        }

        return false;
    }

    /**
     * CN:Start detection using specific camera orientation.
     *
     * @param orientation EN:Regular CCW rotation CN:正常逆时针角度
     * @return EN:Error code CN:错误代码
     */
    public ResultCode startDetection(int orientation) {
        ResultCode result = start(orientation);

        if (result == ResultCode.OK) {
            return ResultCode.OK;
        }

        return result;
    }

    /**
     * CN:Check if distance to camera is o.k. If not this will set the distance to far or too close.
     */
    public final void checkFaceDistance(FaceResult result, Rect frame) {
        // Measures against the shorter side of the frame. A 720x1280 frame with a 360-wide face
        // gives 360/720 = 0.5, which lies inside the defaults, so distance is 0. A 200-wide face
        // gives 0.28 < 0.4, so distance is 1.
        int faceLength, detectLength;
        int origLength = frame.right - frame.left;
        int currLength = frame.bottom - frame.top;

        if (origLength < currLength) {
            faceLength = result.right - result.left;
            detectLength = origLength;
        } else {
            faceLength = result.bottom - result.top;
            detectLength = currLength;
        }

        // Float division, so a zero-size frame yields Infinity or NaN rather than an exception.
        // NaN matches neither branch and ends as 0.
        float ratio = (float) faceLength / (float) detectLength;

        // A threshold of 0 disables that side of the check.
        if (minFaceRatio > 0 && ratio < minFaceRatio) {
            result.distance = 1;
        } else if (maxFaceRatio > 0 && ratio > maxFaceRatio) {
            result.distance = -1;
        } else {
            result.distance = 0;
        }
    }

    /**
     * CN:Setup detector.
     *
     * @param context      EN:Application context CN:应用上下文
     * @param license      EN:License.
     * @param licensePass  EN:Password for license.
     * @param appName      EN:Application name
     * @param appPassword  EN:Application password
     * @param appUser      EN:Application username
     * @return EN:Detector result code CN:算法返回错误码
     */
    public ResultCode setup(Context context, String license, String licensePass, String appName,
                            String appPassword, String appUser) {

        // A null context leaves sensorManager and packageName null. No sensors are used, and
        // CUSTOMER_ID is skipped because empty info is dropped.
        if (context != null) {
            sensorManager = (SensorManager) context.getApplicationContext().
                    getSystemService(Context.SENSOR_SERVICE);
            packageName = context.getPackageName();
            mApplicationContext = context.getApplicationContext();
        }

        // On a failed licence check the detector is not initialized and firstFrameTime keeps its
        // old value.
        ResultCode rc = checkLicense(license, licensePass, appPassword, appUser);

        if (rc != ResultCode.OK) {
            return rc;
        }

        /*
         * reset input time
         */
        firstFrameTime = -1;

        return initDetector(appName);
    }

    @Override
    public int applyKey(String key) {
        return prepareKey(key);
    }

    /**
     * CN:Enter detection. Don't forget to call stop() at some point.
     *
     * @param orientation EN:Regular CCW rotation CN:正常逆时针角度
     * @return ResultCode.OK represents correct, otherwise represents error
     */
    public final ResultCode start(int orientation) {
        // Start is allowed only from state 2, 3 or 4, i.e. ready, running or finished. Any other
        // state is refused without touching the engine.
        if (getState() != 2 && getState() != 4 && getState() != 3) {
            return ResultCode.STID_E_CALL_API_IN_WRONG_STATE;
        }

        int result = initEngine(orientation);

        if (result == 0) {
            // State must be 3 before the setInfoIfRunning calls below; they do nothing in any
            // other state.
            setState(3);

            /*
             * register sensors to retrieve motion values.
             */
            if (!sensorsRegistered) {
                registerSensors();
            }

            setInfoIfRunning(InfoKey.DEVICE.getCode(), Build.MODEL);
            setInfoIfRunning(InfoKey.OS.getCode(), "Android");
            setInfoIfRunning(InfoKey.SDK_VERSION.getCode(), getVersionName());
            setInfoIfRunning(InfoKey.SYS_VERSION.getCode(), Build.VERSION.RELEASE);

            /*
             * root state is not detected, 0 is reported.
             */
            setInfoIfRunning(InfoKey.IS_ROOT.getCode(), String.valueOf(0));

            /*
             * use package name to represent customer id.
             */
            setInfoIfRunning(InfoKey.CUSTOMER_ID.getCode(), packageName);

            return ResultCode.OK;
        } else {
            // State -1 makes later start() calls refuse. release() still accepts -1.
            setState(-1);

            return ResultCode.STID_E_CHECK_CONFIG_FAIL;
        }
    }

    /**
     * CN:Stop detection and unregister sensors. If not currently running this won't do anything.
     *
     * @return true if the engine stopped successfully
     */
    public boolean stop() {
        if (getState() != 3) {
            return false;
        }

        int result = stopEngine();

        // Sensors are unregistered whether or not stopEngine() succeeded.
        unregisterSensors();

        if (result == 0) {
            setState(4);

            return true;
        }

        setState(-1);

        return false;
    }

    /**
     * CN:Release detection.
     */
    public void release() {
        if (mHandle != null) {
            // Reset so the next session's first frame starts a new session timestamp.
            sessionStartTime = -1;

            // stop() acts only in state 3. From 2, 4 or -1 it returns false and the engine is
            // released directly.
            if (getState() == 2 || getState() == 3 || getState() == 4 || getState() == -1) {
                stop();

                releaseEngine();
                mHandle = null;
                setState(0);
            }
        }
    }

    /**
     * CN:Set Config **if** we are already running, don't care otherwise.
     */
    public final void setConfigIfRunning(int key, String config) {
        // A negative key (motionType is -1 before any sensor event) or an empty config is dropped.
        if (getState() == 3) {
            if (key >= 0 && !TextUtils.isEmpty(config)) {
                setConfig(key, config);
            }
        }
    }

    /**
     * CN:Set Info **if** we are already running, don't care otherwise.
     */
    public final void setInfoIfRunning(int key, String info) {
        // Null or empty info is dropped, e.g. a null packageName.
        if (getState() == 3) {
            if (key >= 0 && !TextUtils.isEmpty(info)) {
                setInfo(key, info);
            }
        }
    }

    /**
     * Checks if the face lies within the preview rect and the bound, and whether it is occluded.
     *
     * @param result {@link FaceResult} after native call.
     * @param mRect  the Rect for video image from camera.
     * @param bound  the bound of the face from the UI.
     */
    public final void checkFaceBounds(FaceResult result, Rect mRect, BoundInfo bound) {
        // Checks run in order: no face gives 1, no preview rect gives -1, a face not fully inside
        // the preview gives 2, a centre outside the bound radius gives 2, and otherwise occlusion
        // decides.
        if (result.faceCount <= 0) {
            result.state = 1;
        } else if (mRect == null) {
            result.state = -1;
        } else {
            Rect mFaceRect = new Rect(result.left, result.top, result.right, result.bottom);

            if (!mRect.contains(mFaceRect)) {
                result.state = 2;
            } else {
                if (bound != null) {
                    // Euclidean distance between the face centre and the bound centre. A centre at
                    // (300,400) with the bound at (300,360) gives 40, which is inside a radius of
                    // 50.
                    double distance = Math.sqrt(
                            Math.pow(mFaceRect.centerY() - bound.getY(), 2) +
                                    Math.pow(mFaceRect.centerX() - bound.getX(), 2));

                    if (distance > bound.getRadius()) {
                        result.state = 2;
                        return;
                    }
                }

                result.occlusion = getOcclusion();
                // When there is no occlusion, the state set by analyzeFrame is kept.
                result.state = result.occlusion.isOcclusion() ? 3 : result.state;
            }
        }
    }

    /**
     * CN:Detect the faces in the image data
     *
     * @param imageData image raw data
     * @param imageFormat image format code
     * @param frame frame dimensions
     * @param previewRect the value of the area where the face feature point is detected
     * @param isMirror mirror processing
     * @param orientation image orientation
     * @param bound the value of the face bound area
     */
    public void processFrame(byte[] imageData, PixelFormat imageFormat,
            Frame frame, Rect previewRect, boolean isMirror, int orientation, BoundInfo bound) {

        // Invalid input or a state rejected by isStateValid() drops the frame silently, with no
        // callback.
        if (mHandle == null ||
                imageData == null ||
                imageData.length <= 0 ||
                frame == null ||
                previewRect == null ||
                orientation < 0 ||
                !isStateValid(getState())) {
            return;
        }

        // setup() resets firstFrameTime; release() resets sessionStartTime.
        if (firstFrameTime < 0) {
            firstFrameTime = SystemClock.elapsedRealtime();
        }

        if (sessionStartTime < 0) {
            sessionStartTime = SystemClock.elapsedRealtime();
        }

        // Degrees become quarter turns: 270 gives 3. Integer division truncates, so 45 gives 0.
        orientation /= 90;
        // The flag brackets the read of motionType and motionValues so the sensor listener does
        // not change them mid-read.
        if (sensorsRegistered) {
            /*
             * Suppress sensor setting for this frame.
             * */
            sensorSuppressed = true;

            setConfigIfRunning(motionType, motionValues);

            sensorSuppressed = false;
        }

        //Native analysis result
        FaceResult result =
                analyzeFrame(imageData, imageFormat.getCode(),
                        frame.getWidth(), frame.getHeight(), frame.getWidth() * imageFormat.getStride(),
                        orientation, System.currentTimeMillis() / 1000.0d);

        //check the face distance to camera
        if (result.faceCount > 0) {
            // Without a face, distance keeps the value returned by analyzeFrame.
            checkFaceDistance(result, previewRect);
        }
        checkFaceBounds(result, previewRect, bound);

        //process face result
        mState.onFaceResult(result);
    }

    public void setStateListener(StateListener mState) {
        this.mState = mState;
    }


    /**
     * CN:Check if start detect face.
     *
     * @return boolean
     */
    public abstract boolean isStateValid(int state);

    /**
     * CN:Get SenseID system version.
     *
     * @return version.
     */
    public abstract String getVersionName();

    /**
     * CN:Prepare the given key.
     *
     * @param key key
     * @return key status
     */
    public abstract int prepareKey(String key);

    /**
     * CN:Init SenseID engine. Do not forget to stop the engine with stopEngine().
     *
     * @param orientation as given from the camera.
     * @return zero means everything is fine.
     */
    public abstract int initEngine(int orientation);

    /**
     * CN:Stop SenseID engine.
     *
     * @return zero means everything is fine.
     */
    public abstract int stopEngine();

    /**
     * CN:Release engine.
     */
    public abstract void releaseEngine();

    /**
     * CN:Feed a frame to the SenseID engine.
     *
     * @param buffer    of the image.
     * @param imgFormat image format code
     * @param width     of frame.
     * @param height    of frame.
     * @param srcStep   bytes per line.
     * @param orient    image orientation
     * @param timestamp as double.
     * @return face result of the frame
     */
    public abstract FaceResult analyzeFrame(byte[] buffer, int imgFormat, int width,
                                            int height, int srcStep, int orient, double timestamp);

    /**
     * CN:Set message to the SenseID engine.
     */
    public abstract void setInfo(int key, String info);

    /**
     * CN:Set configure to the SenseID engine.
     */
    public abstract void setConfig(int key, String config);

    /**
     * CN:Read out result.
     *
     * @return an array of bytes.
     */
    public abstract byte[] readResultBytes();

    /**
     * CN:Get FaceResult data from algorithm
     *
     * @return FaceResult
     */
    public abstract FaceResult readFaceResult();

    /**
     * Read by checkFaceBounds() only when the face lies inside the preview rect and the bound.
     */
    public abstract FaceOcclusion getOcclusion();

    /**
     * Sensor listener for determining sensor data.
     */
    public SensorEventListener sensorListener = new SensorListener(this);
}
