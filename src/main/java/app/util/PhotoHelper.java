/*
 * Collects the photo entry points: picking one image from the EasyPhotos album, capturing a photo
 * with the system camera into a Uri the caller supplies, and saving a Bitmap as a JPEG before
 * asking the media scanner to index it. Picker results reach the caller through PhotoPickCallback.
 * Camera results arrive in the caller's onActivityResult under reqCode.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import app.main.BaseApplication;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoHelper {

    public final static PhotoHelper INSTANCE = new PhotoHelper();

    /**
     * 以“包名/picture”形式表示的图片目录
     */
    public static final String pictureDir = BaseApplication.Companion.getApplication().getPackageName() + File.separator + "picture";

    /**
     * 使用 EasyPhotos 相册选取一张图片
     */
    public final void pickImageForResult(Activity activity, int reqCode, Function1<? super Uri, Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // Passes the shared ImageLoader engine each time rather than creating a new engine per
        // call.
        com.huantansheng.easyphotos.builder.AlbumBuilder selector = com.huantansheng.easyphotos.EasyPhotos.createAlbum(activity, false, false, ImageLoader.getInstance());
        selector.setFileProviderAuthority("com.dalbero.zhy");
        // Limits the selection to a single photo and hides the puzzle and clean menus.
        selector.setCount(1);
        selector.setPuzzleMenu(false);
        selector.setCleanMenu(false);
        selector.start(new PhotoPickCallback(callback));
    }

    public final void captureImageFromActivity(Activity activity, Uri uri, int reqCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍照结果保存至传入的 uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // With EXTRA_OUTPUT set, the camera writes the full image to the Uri, so the caller reads
        // the image from that Uri once reqCode comes back.
        activity.startActivityForResult(intent, reqCode);
    }

    public final void captureImageFromFragment(Fragment fragment, Uri uri, int reqCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍照结果保存至传入的 uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Works the same as the Activity version, but the result is delivered to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, reqCode);
    }

    public final void saveBitmapToGallery(Context context, Bitmap bmp, Function1<? super Boolean, Unit> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bmp, "bmp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The file goes to <external files root>/picture/<current millis>.jpg, so each call takes
        // its name from the clock.
        String storePath = StorageUtil.getExternalFilesRoot(context)
                + File.separator + "picture";
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = storePath + File.separator + fileName;
        boolean result = FileUtil.saveBitmapToPath(bmp, filePath, Bitmap.CompressFormat.JPEG);
        // If the write fails, the scan broadcast is skipped and false is reported.
        if (result) {
            try {
                File mPictureFile = new File(filePath);
                // 构造媒体扫描广播
                Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                media.setData(Uri.fromFile(mPictureFile));
                //最后通知图库更新
                context.sendBroadcast(media);
                // true is sent only after the file has been written and the broadcast sent, and
                // the failure paths send false.
                onSuccess.invoke(true);
            } catch (Exception e) {
                onSuccess.invoke(false);
                e.printStackTrace();
            }
        } else {
            onSuccess.invoke(false);
        }
    }

}
