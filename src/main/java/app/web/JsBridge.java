/*
 * Exposes native functions to the page in a WebView activity and pushes events back into it. The
 * page calls the @JavascriptInterface methods to read config, token, user and client data as JSON,
 * to close or reload the page, to save an image to the gallery, or to share one to QQ. Events
 * posted on EventBus reach onEventThread, which calls a named window function in the page or
 * reloads it; this registration lasts until FinishWaiter sees the activity finishing. Storage
 * permission requests go through EasyPermissions with request code 1000, and the results come back
 * through this object's callbacks.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import app.util.FileUtil;
import com.base.utils.PathUtils;
import com.google.gson.Gson;
import com.dalbero.zhy.R;
import app.main.BaseApplication;
import com.xs.template.base.BaseActivity;
import com.xs.template.base.BaseWebActivity;
import com.xs.template.bean.WebEvent;
import app.common.log.Logger;
import com.xs.template.common.PicUtil;
import com.xs.template.common.Utils;
import app.config.AppConfig;
import app.common.utils.CoroutineHelpersKt;
import app.common.utils.ViewUtilsKt;
import app.share.QQShareSender;
import app.share.SharePlatform;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.AsyncKt;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 安卓交互类
 */
public class JsBridge implements EasyPermissions.PermissionCallbacks {

    public static final int RC_STORAGE = 1000;
    /**
     * Same value as the request code that onPermissionsDenied gives the settings dialog, where it
     * is written as the literal 1002.
     */
    public static final int RC_CAMERA_SETTINGS = 1002;

    public static final Companion Companion = new Companion(null);

    /**
     * May be null. Every method that reaches the activity checks it first, except saveImage and
     * sharePhotoQQ, which throw NullPointerException when it is null.
     */
    public BaseWebActivity activity;
    /**
     * Name of the page's window function that onEventThread calls for code 0 events; it stays
     * empty until setCallBack is called.
     */
    public String callBack = "";

    public final String TAG = "AndroidInterface";

    public final Gson gson = new Gson();

    public JsBridge(BaseWebActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        // Registering here and unregistering in FinishWaiter ties event delivery to the activity's
        // life. The task runs on an IO thread and unregisters this object once the activity
        // reports finishing.
        EventBus.getDefault().register(this);
        CoroutineHelpersKt.runOnIo(new FinishWaiter(this, activity));
    }

    @JavascriptInterface
    public void clearWebViewCache() {
        BaseWebActivity activityTmp = activity;
        if (activityTmp != null) {
            activityTmp.clearWebViewCache();
            return;
        }
    }

    @JavascriptInterface
    public void finishActivity() {
        BaseActivity activityTmp = activity;
        if (activityTmp != null) {
            activityTmp.finish();
            return;
        }

    }

    public final BaseWebActivity getActivity() {
        return activity;
    }

    @JavascriptInterface
    public String getAppKey() {
        return AppConfig.INSTANCE.getAppKey();
    }

    @JavascriptInterface
    public String getAppToken() {
        return AppConfig.INSTANCE.getAccessToken();
    }

    @JavascriptInterface
    public String getAppTokenJson() {
        // Mask 3 sets code to "200" and message to "", so Gson writes
        // {"code":"200","message":"","data":{"token":...}}.
        String bb = gson.toJson(new WebBaseBean(null, null, new WebTokenBean(AppConfig.INSTANCE.getAccessToken()), 3, null));
        Intrinsics.checkExpressionValueIsNotNull(bb, "gson.toJson(WebBaseBean(\u2026(AppConfig.accessToken)))");
        return bb;
    }

    public final String getCallBack() {
        return callBack;
    }

    @JavascriptInterface
    public String getClientInfo() {
        Gson gson = this.gson;
        String clientVersion = AppConfig.INSTANCE.getClientVersion();
        String clientName = AppConfig.INSTANCE.getClientName();
        String udid = Utils.getUDID(BaseApplication.Companion.getApplication());
        Intrinsics.checkExpressionValueIsNotNull(udid, "Utils.getUDID(UenApp.getApplication())");
        String clientInfo = AppConfig.INSTANCE.getClientInfo();
        // Client type is always the fixed string Android; the other values come from AppConfig and
        // the device UDID.
        WebClientInfo webClientInfo = new WebClientInfo(clientVersion, "Android", clientName, udid, clientInfo);
        String result = gson.toJson(new WebBaseBean(null, null, webClientInfo, 3, null));
        Intrinsics.checkExpressionValueIsNotNull(result, "gson.toJson(\n           \u2026)\n            )\n        )");
        return result;
    }

    @JavascriptInterface
    public String getLocationInfo() {
        // Always returns an empty string.
        return "";
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final String getTAG() {
        return this.TAG;
    }

    @JavascriptInterface
    public String getUserInfo() {
        Gson gson = this.gson;

        String userId = AppConfig.INSTANCE.getUserId();
        String userName = AppConfig.INSTANCE.getUserName();
        String userPhone = AppConfig.INSTANCE.getUserPhone();
        // Same envelope as getAppTokenJson: code "200", an empty message, and the user id, name
        // and phone as data.
        WebBaseBean webBaseBean = new WebBaseBean(
                null,
                null,
                new WebUserInfo(userId, userName, userPhone),
                3,
                null
        );
        String result = gson.toJson(webBaseBean);
        Intrinsics.checkExpressionValueIsNotNull(result, "gson.toJson(\n           \u2026)\n            )\n        )");
        return result;
    }

    @JavascriptInterface
    public String getUserName() {
        return AppConfig.INSTANCE.getUserPhone();
    }

    @JavascriptInterface
    public void goBack() {
        BaseActivity activityTmp = activity;
        if (activityTmp != null) {
            activityTmp.finish();
            return;
        }
    }

    @JavascriptInterface
    public String jumpToNative(String str) throws JSONException {
        Intrinsics.checkParameterIsNotNull(str, "str");
        JSONObject json = new JSONObject(str);
        String id = String.valueOf(json.get("id"));
        return "";
    }

    /**
     * Runs on the main thread, as loadUrl and reload need the UI thread.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventThread(WebEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Logger.print("onEventThread", event.getData());
        // Code 0 passes the event data to the page, code 1 reloads it, and any other code is only
        // logged above.
        switch(event.getCode()) {
            case 0:
                BaseWebActivity webActivity = activity;
                if (webActivity != null) {
                    // Builds a javascript: URL. For example, callBack onResult and data {"ok":1}
                    // give javascript:window.onResult({"ok":1}). The data is inserted as raw
                    // script, so it must be a valid JavaScript expression.
                    StringBuilder url = new StringBuilder();
                    url.append("javascript:window.");
                    url.append(callBack);
                    url.append("(");
                    url.append(event.getData());
                    url.append(")");
                    webActivity.loadUrl(url.toString());
                }
                break;
            case 1:
                BaseWebActivity reloadActivity = activity;
                if (reloadActivity != null) {
                    reloadActivity.reload();
                }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkParameterIsNotNull(perms, "perms");
        Activity currentActivity = (Activity)activity;
        if (currentActivity != null) {
            // Permanently denied means the system will not show the prompt again, so the user is
            // sent to the app settings. Otherwise a toast repeats the storage rationale.
            boolean permanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(currentActivity, perms);
            if (permanentlyDenied) {
                AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(currentActivity);
                builder.setRationale(activity.getString(R.string.rationale_write_storage));
                builder.setTitle("温馨提示");
                builder.setNegativeButton("取消");
                builder.setPositiveButton("前往设置");
                builder.setRequestCode(1002);
                AppSettingsDialog dialog = builder.build();
                dialog.show();
            } else {
                ViewUtilsKt.showToast(activity.getString(R.string.rationale_write_storage));
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Forwards the result to the activity first, then lets EasyPermissions dispatch to
        // onPermissionsGranted or onPermissionsDenied on this object.
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity != null) {
            fragmentActivity.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only checks its argument; a grant starts no action here.
        Intrinsics.checkParameterIsNotNull(perms, "perms");
    }

    /**
     * With the storage permission it decodes and saves the image on a background thread via
     * SaveImageAction, which reports the outcome as a toast. Without it, it requests the
     * permission with code 1000 and returns without saving.
     */
    public void saveImage(String base64) {
        Intrinsics.checkParameterIsNotNull(base64, "base64");
        BaseWebActivity webActivity = activity;
        if (webActivity == null) {
            // A null activity ends here with NullPointerException.
            Intrinsics.throwNpe();
        }

        String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions((Context)webActivity, perms[0])) {
            Logger.log("saveImage " + base64);
            ViewUtilsKt.showToast("正在保存图片...");
            // Anko's doAsync runs SaveImageAction off the main thread, with this bridge as
            // receiver.
            AsyncKt.doAsync(this, null, new SaveImageAction(base64));
        } else {
            Activity currentActivity = (Activity)activity;
            if (currentActivity != null) {
                EasyPermissions.requestPermissions(currentActivity, currentActivity.getString(R.string.rationale_write_storage), 1000, perms[0]);
            }
        }

    }

    @JavascriptInterface
    public void saveImageToGallery(String base64) {
        Intrinsics.checkParameterIsNotNull(base64, "base64");
        saveImage(base64);
    }

    public final void setActivity(BaseWebActivity activityTmp) {
        this.activity = activityTmp;
    }

    public final void setCallBack(String callBackTmp) {
        Intrinsics.checkParameterIsNotNull(callBackTmp, "<set-?>");
        callBack = callBackTmp;
    }

    /**
     * Expects a JSON object whose src key holds base64 image data. The image is written as a JPEG
     * under the app directory's share folder, named by the current milliseconds, e.g.
     * <appDir>/share/<millis>.jpg, and only a successful write starts the QQ share.
     */
    @JavascriptInterface
    @AfterPermissionGranted(1000)
    public void sharePhotoQQ(String base) throws JSONException {
        Intrinsics.checkParameterIsNotNull(base, "base");
        Logger.logTag("AndroidInterface", base);
        BaseWebActivity webActivity = activity;
        if (webActivity == null) {
            Intrinsics.throwNpe();
        }

        String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions((Context)webActivity, perms[0])) {
            // Parsing throws JSONException if base is not a JSON object or lacks src.
            JSONObject json = new JSONObject(base);
            String src = String.valueOf(json.get("src"));
            Bitmap bitmap = PicUtil.base64ToBitmap(src);
            StringBuilder dirBuilder = new StringBuilder();
            String appDir = PathUtils.getAppDir(BaseApplication.Companion.getApplication());
            dirBuilder.append(appDir);
            dirBuilder.append(File.separator);
            dirBuilder.append("share");
            String shareDir = dirBuilder.toString();
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(shareDir);
            pathBuilder.append(File.separator);
            pathBuilder.append(System.currentTimeMillis());
            pathBuilder.append(".jpg");
            String sharePath = pathBuilder.toString();
            boolean saved = FileUtil.saveBitmapToPath(bitmap, sharePath, Bitmap.CompressFormat.JPEG);
            if (saved) {
                Activity shareActivity = activity;
                // A new sender and SDK instance is created for each share, using the qq_app_id
                // string resource.
                QQShareSender sender = new QQShareSender(shareActivity,
                        shareActivity != null ? shareActivity.getString(R.string.qq_app_id) : null);
                sender.shareImage(sharePath, null, "", "", SharePlatform.QQ, null);
            }
        } else {
            // Same request as in saveImage: code 1000 with the storage rationale.
            Activity currentActivity = (Activity)activity;
            if (currentActivity != null) {
                EasyPermissions.requestPermissions(currentActivity, currentActivity.getString(R.string.rationale_write_storage), 1000, perms[0]);
            }
        }

    }

    /**
     * Empty holder for the static Companion field; it carries no members.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
