/*
 * Runs camera-based face liveness verification. A tap on tvFace goes to a FaceClickListener given
 * this activity; getFace checks camera and storage permissions through EasyPermissions and
 * requests them under code 1111 when any is missing. With permissions held, preDetect is started
 * with this activity as PreCallback; onPreFinish with code 1000 starts liveness detection with
 * this activity as the file callback. onDetectFinish then either hands the result path to
 * finishIfPathEmpty on status 1000 or turns the status and message into a toast. Permission
 * results pass from onRequestPermissionsResult through EasyPermissions to onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.dalbero.zhy.ui.login.face;

import android.Manifest;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.megvii.meglive_sdk.listener.DetectCallbackWithFile;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.xs.template.base.UenBaseActivity;

import app.common.utils.ViewUtilsKt;
import app.common.log.Logger;
import app.login.face.FaceClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public final class FaceActivity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks,
        PreCallback, DetectCallbackWithFile {

    /**
     * Fetched once when the activity is created; each use below checks it for null first.
     */
    public MegLiveManager megLiveManager = MegLiveManager.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_face;
    }

    @Override
    public void initView() {
        setCenterTitle("人脸验证");
        // Turns off the base class's swipe gesture for this screen.
        enableSwipeGesture(false);
        TextView tvFace = findViewById(R.id.tvFace);
        ViewUtilsKt.setOnClick(tvFace, new FaceClickListener(this));
    }


    /**
     * The annotation and the request below share code 1111, so EasyPermissions calls this method
     * again once every permission in that request is granted.
     */
    @AfterPermissionGranted(1111)
    public final void getFace() {
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ViewUtilsKt.showToast("后续开放...");
            if (megLiveManager != null) {
                // The result of this pre-detection arrives asynchronously in onPreFinish.
                megLiveManager.preDetect(this, "", "zh", "https://api.megvii.com", this);
            }
        } else {
            // Do not have permissions, request them now.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_storage), 1111
                    , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intrinsics.checkParameterIsNotNull(perms, "perms");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkParameterIsNotNull(perms, "perms");
        String cameraAndStorage = getString(R.string.rationale_camera_storage);
        Intrinsics.checkExpressionValueIsNotNull(cameraAndStorage, "getString(R.string.rationale_camera_storage)");
        String deniedCameraAndStorage = getString(R.string.denied_relevant_authority);
        Intrinsics.checkExpressionValueIsNotNull(deniedCameraAndStorage, "getString(R.string.denied_relevant_authority)");
        // If a permission was denied with "don't ask again", a dialog leading to the system
        // settings is shown; otherwise a plain dialog with the denied message and a single dismiss
        // button appears.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder build = new AppSettingsDialog.Builder(this);
            build.setRationale(cameraAndStorage);
            build.setTitle("温馨提示");
            build.setNegativeButton("取消");
            build.setPositiveButton("前往设置");
            // The settings screen reports back under request code 1000, separate from the 1111
            // permission request.
            build.setRequestCode(1000);
            build.build().show();
        } else {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setTitle("温馨提示");
            build.setMessage(deniedCameraAndStorage);
            build.setPositiveButton("我知道了", null);
            build.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets EasyPermissions dispatch to onPermissionsGranted,
        // onPermissionsDenied and any annotated method for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPreStart() {
    }

    @Override
    public void onPreFinish(String token, int code, String errorMessage) {
        // 1000 marks a successful pre-detection; any other code shows only the SDK's errorMessage
        // and goes no further.
        if (code != 1000) {
            ViewUtilsKt.showToast(errorMessage);
        }else {
            if (megLiveManager != null) {
                // The detection type is set before detection starts, so it applies to this run.
                megLiveManager.setVerticalDetectionType(0);
            }
            if (megLiveManager != null) {
                megLiveManager.startDetectForLivenessFile(this);
            }
        }
    }

    @Override
    public void onDetectFinish(String token, int status, String errorMessage, String bizToken,
                               String path) {
        String content;
        // On success the result path goes to finishIfPathEmpty, and no toast is shown.
        if (status == 1000) {
            Logger.log(UenBaseActivity.Companion.getTAG(),
                    "onDetectFinish livenessFilePath =" + path);
            finishIfPathEmpty(bizToken, path);
            return;
        }
        // The other outcomes are matched on the status and the exact errorMessage together; for
        // example status 6000 with "USER_CANCEL" gives the user-cancel text, while status 6000
        // with an unlisted message falls through to the raw errorMessage.
        if (status == 9000) {
            content = "操作超时，由于用户在长时间没有进行操作";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "GO_TO_BACKGROUND")) {
            content = "应用退到后台，活体检测失败";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "LIVENESS_FAILURE")) {
            content = "活体失败";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "NO_WRITE_EXTERNAL_STORAGE_PERMISSION")) {
            content = "无法读取写SD卡的权限，请开启权限后重试";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "FACE_INIT_FAIL")) {
            content = "无法启动人脸识别，请稍后重试";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "DEVICE_NOT_SUPPORT")) {
            content = "无法启动相机，请确认摄像头功能完好";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "NO_CAMERA_PERMISSION")) {
            content = "没有打开相机的权限，请开启权限后重试";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "USER_CANCEL")) {
            content = "用户取消";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "NETWORK_ERROR")) {
            content = "连不上互联网，请连接上互联网后重试";
        } else if (status == 6000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "INVALID_BUNDLE_ID")) {
            content = "连信息验证失败，请重启程序或设备后重试";
        } else if (status == 5000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "INTERNAL_ERROR")) {
            content = "网络配置错误";
        } else if (status == 5000 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "NETWORK_TIME_OUT")) {
            content = "网络请求超时";
        } else if (status == 4300 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "REQUEST_FREQUENTLY")) {
            content = "同一台设备同时存在多次调用时，第一次调用正常运行，其他次调用返回此类错误";
        } else if (status == 4200 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "MOBILE_PHONE_NOT_SUPPORT")) {
            content = "手机在不支持列表里";
        } else if (status == 4200 && Intrinsics
                .areEqual((Object) errorMessage, (Object) "BIZ_TOKEN_DENIED")) {
            content = "传入的 biz_token 不符合要求";
        } else {
            content = errorMessage;
        }
        ViewUtilsKt.showToast(content);
    }

    /**
     * goBack is called only when path is null or blank; for example a path of "   " counts as
     * blank, while any path with visible characters leads to no call.
     */
    public final void finishIfPathEmpty(String biz, String path) {
        if (path == null || StringsKt.isBlank(path)) {
            goBack();
        }
    }

    public final void goBack() {
    }


}
