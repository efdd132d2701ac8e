/*
 * Runnable that renders the given CardView into a Bitmap and saves it to the gallery through
 * PhotoHelper, with ShareRegisterSaveCallback reporting the outcome. The callback keeps this task
 * so it can reach the activity and dismiss its loading state.
 */
package development;

import android.graphics.Bitmap;

import androidx.cardview.widget.CardView;

import com.dalbero.zhy.ui.development.ShareRegisterActivity;

import app.util.FileUtils;
import app.util.PhotoHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRegisterCaptureTask implements Runnable {
    public final ShareRegisterActivity activity;
    public final CardView cardView;

    public ShareRegisterCaptureTask(ShareRegisterActivity shareRegisterActivity, CardView cardView) {
        this.activity = shareRegisterActivity;
        this.cardView = cardView;
    }

    public final void run() {
        PhotoHelper photoHelper = PhotoHelper.INSTANCE;
        ShareRegisterActivity shareRegisterActivity = this.activity;
        Bitmap viewToBitmap = FileUtils.viewToBitmap(this.cardView);
        // A null bitmap throws here, so no save is attempted and the save callback never runs.
        Intrinsics.checkNotNullExpressionValue(viewToBitmap, "PicUtil.convertViewToBitmap(cc)");
        photoHelper.saveBitmapToGallery(shareRegisterActivity, viewToBitmap, new ShareRegisterSaveCallback(this));
    }
}
