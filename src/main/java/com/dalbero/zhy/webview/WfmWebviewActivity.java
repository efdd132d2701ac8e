/*
 * Hosts a page in an AgentWeb WebView. On create it installs a file-chooser chrome client and
 * relaxes the VM policy. It then appends " weifumao" to the user agent and subscribes to reload
 * and finish events. Images picked from the gallery or taken with the camera come back through
 * onActivityResult. They go to whichever pending page callback matches the API level, and that
 * callback is used once and cleared. The chooser dialog needs the camera and storage permissions
 * through EasyPermissions, and a denial releases the pending callback.
 */
package com.dalbero.zhy.webview;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.filter.dialog.BottomDialog;
import app.webview.FileChooserChromeClient;
import app.webview.FinishActivityObserver;
import app.webview.ReloadPageObserver;
import app.webview.WebviewDialogBinder;
import app.common.log.Logger;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebCreator;
import com.dalbero.zhy.R;
import com.xs.template.base.BaseWebActivity;
import com.xs.template.widget.webview.CommonWebActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public final class WfmWebviewActivity extends CommonWebActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * Pending single-URI callback used below Lollipop. Null means no request is waiting.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending multi-URI callback used on Lollipop and later. Null means no request is waiting.
     */
    public ValueCallback<Uri[]> mFilePathCallbackArray;
    /**
     * Camera output target. It is read when request 1 returns.
     */
    public Uri imageUri;

    /**
     * 选择图片、拍照回调监听
     *
     * @param data 选择图片或拍照返回数据
     */
    public final void deliverChooserResult(Uri data) {

        // Both branches answer even a null result and then clear the field. The page's chooser is
        // therefore always released, and a later result cannot reach the same callback twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallbackArray != null) {
                if (data != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{data});
                } else {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = null;
            }
        } else {
            if (filePathCallback != null) {
                if (data != null) {

                    ContentResolver contentResolver = this.getContentResolver();

                    String absolutePath = queryImagePath(data, contentResolver);

                    Uri uri = Uri.fromFile(new File(absolutePath == null ? "" : absolutePath));

                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(uri);
                    }
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = null;
            }
        }
    }

    /**
     * Returns the DATA column of the first row for the URI. A null cursor throws through throwNpe,
     * and a null column value throws at the not-null check.
     */
    public final String queryImagePath(Uri selectedImage, ContentResolver contentResolver) {
        String[] columns = new String[]{MediaStore.Images.Media.DATA};
        String columnName = columns[0];
        Cursor cursor = contentResolver.query(selectedImage, columns, (String) null, (String[]) null, (String) null);
        if (cursor == null) {
            Intrinsics.throwNpe();
        }

        // Assumes the query returned at least one row.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(columnName);
        String imagePath = cursor.getString(columnIndex);
        Intrinsics.checkExpressionValueIsNotNull(imagePath, "cursor.getString(columnIndex)");
        cursor.close();
        return imagePath;
    }


    /**
     * Sends null so the WebView can open a chooser again. Only the Lollipop-and-later callback is
     * handled here.
     */
    public final void cancelFilePathCallback() {
        if (mFilePathCallbackArray != null) {
            mFilePathCallbackArray.onReceiveValue(null);
        }
        mFilePathCallbackArray = null;
    }


    /**
     * 注册刷新页面和关闭页面的事件监听
     */
    public final void initObserve() {
        // Both observers are bound to this activity's lifecycle and listen on the event keys
        // "reload" and "finish".
        LiveEventBus.get("reload").observe(this, new ReloadPageObserver(WfmWebviewActivity.this));
        LiveEventBus.get("finish").observe(this, new FinishActivityObserver(WfmWebviewActivity.this));
    }


    // 使用空的 VmPolicy 替换当前策略
    public final void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is the gallery pick. A cancelled pick can return a null intent, which is
        // delivered as null. Other request codes are left to the superclass.
        switch (requestCode) {
            case 0:

                Uri result = data != null ? data.getData() : null;

                deliverChooserResult(result);
                break;
            // Request 1 is the camera: the photo goes to imageUri, which must be set before
            // launching, and a cancel delivers null.
            case 1:
                deliverChooserResult(resultCode == RESULT_OK ? imageUri : null);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgentWeb agentWeb = this.getAgentWeb();
        if (agentWeb != null) {
            WebCreator webCreator = agentWeb.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    // The chooser client replaces the chrome client before any other settings
                    // change.
                    webView.setWebChromeClient(new FileChooserChromeClient(this));
                }
            }
        }
        // Runs before any chooser or camera can be launched from the page.
        initPhotoError();
        AgentWeb userAgentWeb = this.getAgentWeb();
        if (userAgentWeb != null) {
            WebCreator webCreator = userAgentWeb.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        // Reads the current user agent again and appends " weifumao". For example,
                        // "Mozilla/5.0 … Safari/537.36" becomes "Mozilla/5.0 … Safari/537.36
                        // weifumao". If the agent cannot be read, StringBuilder appends "null",
                        // giving "null weifumao".
                        StringBuilder userAgentBuilder = new StringBuilder();

                        AgentWeb currentAgentWeb = this.getAgentWeb();
                        WebCreator currentCreator;
                        WebView currentWebView;
                        WebSettings currentSettings;
                        String userAgentString;
                        if (currentAgentWeb != null && (currentCreator = currentAgentWeb.getWebCreator()) != null
                                && (currentWebView = currentCreator.getWebView()) != null
                                && (currentSettings = currentWebView.getSettings()) != null) {
                            userAgentString = currentSettings.getUserAgentString();
                        } else {
                            userAgentString = null;
                        }
                        settings.setUserAgentString(userAgentBuilder.append(userAgentString).append(" weifumao").toString());
                    }
                }
            }
        }

        // Reads the agent back through AgentWeb's settings wrapper and logs it at warn level. It
        // stays null if any link in the chain is missing.
        String loggedUserAgent = null;
        AgentWeb settingsAgentWeb = this.getAgentWeb();
        if (settingsAgentWeb != null) {
            IAgentWebSettings agentWebSettings = settingsAgentWeb.getAgentWebSettings();
            if (agentWebSettings != null) {
                WebSettings webSettings = agentWebSettings.getWebSettings();
                if (webSettings != null) {
                    loggedUserAgent = webSettings.getUserAgentString();
                }
            }
        }
        Logger.warn("H5_WebView", loggedUserAgent);

        initObserve();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        Logger.debug("onRequestPermissionsResult");

        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
        // When every permission is granted, it re-runs methods annotated with the same request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 传递权限请求回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Shows the chooser only when both permissions are held. Otherwise it asks for them with a
     * rationale under code 1001, and a grant re-runs this method through the annotation.
     */
    @AfterPermissionGranted(1001)
    private final void showPicChoose() {
        if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            BottomDialog dialog = new BottomDialog(this, R.layout.tpl_pic_chooser_layout, 0, 4, null);
            WebviewDialogBinder binder = new WebviewDialogBinder(this);
            dialog.withCallback(binder);
            // Only the dialog's own actions can close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            EasyPermissions.requestPermissions(this, this.getString(R.string.permission_web_photo), 1001,
                    "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }


    /**
     * Lets outside classes reach the private showPicChoose.
     */
    public static final void showPicChooserOf(WfmWebviewActivity activity) {
        activity.showPicChoose();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkParameterIsNotNull(perms, "perms");
        Logger.debug("onPermissionsDenied");

        // A denial for the picker request answers the pending multi-URI callback with null. The
        // single-URI callback is left alone.
        if (requestCode == 1001) {
            cancelFilePathCallback();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intrinsics.checkParameterIsNotNull(perms, "perms");
        Logger.debug("onPermissionsGranted");
    }

    @Override
    public Object createJsInterface(BaseWebActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        return new WfmAndroidInterface(activity);
    }

    /**
     * Has no members.
     */
    public static final class Companion {

        public Companion() {
        }
    }
}
