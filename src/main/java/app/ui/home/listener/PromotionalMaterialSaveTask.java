/*
 * Snapshots the details screen's icon view as a Bitmap and hands it to PhotoHelper to save to the
 * gallery, with SaveImageResultCallback receiving the outcome. The view is looked up on the
 * activity each time the task runs, so the layout must already be set.
 */
package app.ui.home.listener;

import android.graphics.Bitmap;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.home.PromotionalMaterialDetailsActivity;

import app.util.PhotoHelper;
import app.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 把详情页图片控件转成 Bitmap 并保存。
 */
public final class PromotionalMaterialSaveTask implements Runnable {

    public final PromotionalMaterialDetailsActivity activity;

    public PromotionalMaterialSaveTask(PromotionalMaterialDetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override
    public final void run() {
        PhotoHelper photoHelper = PhotoHelper.INSTANCE;
        PromotionalMaterialDetailsActivity detailsActivity = this.activity;
        Bitmap bitmap = FileUtils.viewToBitmap((RoundImageView) detailsActivity.findViewById(R.id.ivIcon));
        // A null bitmap fails here with an exception naming the expression, before any save is
        // attempted.
        Intrinsics.checkNotNullExpressionValue(bitmap, "FileUtils.viewToBitmap(ivIcon)");
        // The callback holds this task so that it can later reach the activity and hide its
        // loading indicator.
        photoHelper.saveBitmapToGallery(detailsActivity, bitmap, new SaveImageResultCallback(this));
    }
}
