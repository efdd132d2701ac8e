/*
 * Acts as the JavaScript bridge for a web activity. shareBox receives JSON from the page and
 * parses it into a WebShareBean. It then loads the bean's src as a bitmap, stores it in the
 * gallery and opens a share bottom sheet. Permission results go first to the host activity and
 * then to EasyPermissions with this bridge as the receiver.
 */
package com.dalbero.zhy.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import app.filter.dialog.BottomDialog;
import app.util.FileUtils;
import app.webview.ShareDialogBinder;
import app.common.log.Logger;
import app.web.JsBridge;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.WebShareBean;
import com.xs.template.base.BaseWebActivity;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public final class WfmAndroidInterface extends JsBridge {

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");


        // Without an attached activity, only EasyPermissions sees the result.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public WfmAndroidInterface(BaseWebActivity activity) {
        super(activity);
        // The superclass receives the activity before this null check runs.
        Intrinsics.checkParameterIsNotNull(activity, "activity");

    }

    @JavascriptInterface
    @AfterPermissionGranted(1000)
    public final void shareBox(String base) {
        Intrinsics.checkParameterIsNotNull(base, "base");

        // Logs the raw JSON as the page sent it.
        Logger.info("sharePhoto", base);

        // Uses the base class's Gson. A JSON field that is missing leaves the matching bean
        // property at its default.
        WebShareBean shareBean =  getGson().fromJson(base,WebShareBean.class);


        Bitmap bitmap = FileUtils.loadBitmap(shareBean.getSrc());

        // Saves the bitmap into the device gallery so the share dialog gets a content URI. With no
        // activity, or when the insert fails, nothing is shared.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,null, null);
        if (path == null) {
            return;
        }
        Uri myUri = Uri.parse(path);
        // The page calls on the WebView's bridge thread; the dialog is built and shown on the UI thread.
        activity.runOnUiThread(() -> {
            BottomDialog dialog = new BottomDialog(activity, R.layout.tpl_qrcode_share_layout,0,4,null);
            // The binder gets the bridge, the parsed bean and the gallery URI, so the dialog's
            // actions can share that image.
            dialog.withCallback( new ShareDialogBinder(this, shareBean, myUri));
            dialog.show();
        });
    }

}
