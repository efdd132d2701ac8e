/*
 * The camera option in the fourth authentication screen's dialog. It matches the first screen's
 * camera handler. A time-named file Uri is stored on the activity and capture starts with request
 * code 1 when storage is mounted. Otherwise a plain toast is shown. The dialog closes either way.
 */
package app.auth.card;

import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.Auth4Activity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoPickClick extends Lambda implements Function1 {
    public final Auth4DialogBinder outer;
    public final BottomDialog dialog;

    public PhotoPickClick(Auth4DialogBinder outer, BottomDialog dialog) {
        super(1);
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        // Only the "mounted" storage state builds a capture target.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            // For example, a time of 1700000000000 gives the name "1700000000000.jpg" under the
            // external storage root.
            String fileName = System.currentTimeMillis() + ".jpg";
            String filePath = Environment.getExternalStorageDirectory().toString() + "/" + fileName;
            // The Uri is stored on the activity so the capture result can be handled against it.
            // The file itself is not created here.
            Auth4Activity.setImageUri(this.outer.outer, Uri.fromFile(new File(filePath)));
            Uri imageUri = Auth4Activity.getImageUri(this.outer.outer);
            // Capture starts only when the stored Uri reads back as non-null.
            if (imageUri != null) {
                PhotoHelper.INSTANCE.captureImageFromActivity(this.outer.outer, imageUri, 1);
            }
        } else {
            String message = this.outer.outer.getResources().getString(R.string.no_sdcard_msg);
            // This branch uses the plain toast, unlike the first screen, which uses the warning
            // style.
            ViewUtilsKt.showToast(message);
        }

        // The dismiss runs after both branches.
        this.dialog.dismiss();
    }

    public Object invoke(Object obj) {
        this.onClick((TextView)obj);
        return Unit.INSTANCE;
    }
}
