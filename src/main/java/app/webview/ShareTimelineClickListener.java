/*
 * Click handler that shares the binder's image Uri to the timeline screen of the app that
 * isWeChatInstalled checks for. If that app is missing it shows a toast and stops. If storage
 * write permission is held it launches an explicit SEND intent through a chooser. Otherwise it
 * requests the permission with request code 1000 instead of sharing. The dialog is dismissed on
 * every path.
 */
package app.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.filter.dialog.BottomDialog;
import app.util.AppInstallChecker;
import app.common.utils.ViewUtilsKt;

import com.dalbero.zhy.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pub.devrel.easypermissions.EasyPermissions;

public final class ShareTimelineClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onShareTimelineClick(View it) {
        if (!AppInstallChecker.INSTANCE.isWeChatInstalled(this.binder.androidInterface.getActivity())) {
            ViewUtilsKt.showToast("请先安装微信客户端");
            this.dialog.dismiss();
            // Returning early keeps the dismiss below from running a second time on this path.
            return;
        } else if (EasyPermissions.hasPermissions(this.binder.androidInterface.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", this.binder.shareUri);
            intent.setFlags(268435456);
            Activity activity = this.binder.androidInterface.getActivity();
            if (activity != null) {
                activity.startActivity(Intent.createChooser(intent, "Share"));
            }
        } else {
            Activity activity = this.binder.androidInterface.getActivity();
            if (activity != null) {
                // This branch only asks for the permission, so this click shares nothing; 1000 is
                // the request code the permission result will carry.
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.rationale_camera_and_write_permission), 1000, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }

        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object view) {
        this.onShareTimelineClick((View) view);
        return Unit.INSTANCE;
    }

    public ShareTimelineClickListener(ShareDialogBinder binder, BottomDialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final ShareDialogBinder binder;
    public final BottomDialog dialog;
}
