/*
 * Click handler for the camera option. When external storage is mounted it builds a file Uri for a
 * new JPEG in the storage root and stores it on the activity's imageUri. It then starts a capture
 * through PhotoHelper with request code 1, which keeps it apart from the album pick's 0. When
 * storage is not mounted it shows a toast. The dialog is closed in both cases.
 */
package app.webview;

import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;
import app.common.utils.ViewUtilsKt;

import com.dalbero.zhy.R;
import com.dalbero.zhy.webview.WfmWebviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

/**
 * <pre>
 *     desc  :  camera capture event
 * </pre>
 */
public final class TakePhotoClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onClick(TextView it) {
        /** checking SD card is or not available */
        if (Intrinsics.areEqual((Object)"mounted", (Object) Environment.getExternalStorageState())) {
            /** This method can be used to call the camera. First of all, just check to see if the SD card is present */
            String name = System.currentTimeMillis() + ".jpg";         // '...jpg'    photo format
            // The name is the current time in milliseconds plus .jpg, e.g. 12345 gives "12345.jpg"
            // directly under the external storage directory.
            String filename = Environment.getExternalStorageDirectory().toString() + "/" + name;
            // The Uri is kept on the activity so the capture target stays reachable after this
            // listener and dialog are gone.
            this.binder.activity.imageUri = Uri.fromFile(new File(filename));
            Uri imageUri = this.binder.activity.imageUri;
            if (imageUri != null) {
                /** ready to call the camera and wait for feedback */
                PhotoHelper.INSTANCE.captureImageFromActivity(this.binder.activity, imageUri, 1);
            }
        } else {
            /** Does not have SD card, pop-up prompt */
            ViewUtilsKt.showToast(this.binder.activity.getResources().getString(R.string.no_sdcard_msg));
        }

        // Dismissal runs on both branches, whether or not the camera was started.
        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object view) {
        this.onClick((TextView) view);
        return Unit.INSTANCE;
    }

    public TakePhotoClickListener(WebviewDialogBinder binder, BottomDialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final WebviewDialogBinder binder;
    public final BottomDialog dialog;
}
