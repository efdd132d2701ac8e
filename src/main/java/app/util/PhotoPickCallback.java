/*
 * Adapts the EasyPhotos selection callback to a single Kotlin function: the first selected photo's
 * file path becomes a file Uri that is handed to callback. onCancel does nothing, so a cancelled
 * pick never reaches callback.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoPickCallback extends com.huantansheng.easyphotos.callback.SelectCallback {
    public final Function1<? super Uri, Unit> callback;

    /**
     * 用于处理照片选择结果
     * @param selectedPhotos 当前选择的照片（取第一张）
     * @param isOriginal 用户是否选择原图（未处理）
     */
    @Override
    public void onResult(ArrayList<Photo> selectedPhotos, boolean isOriginal) {
        if (selectedPhotos != null) {
            // first throws NoSuchElementException on an empty list; only a null list is skipped.
            Photo photo = kotlin.collections.CollectionsKt.first(selectedPhotos);
            String path = photo.path;
            // A photo without a path is dropped silently, and callback is not invoked.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            Function1<? super Uri, Unit> callback = this.callback;
            Uri fromFile = Uri.fromFile(new File(path));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(File(path))");
            callback.invoke(fromFile);
        }
    }

    @Override
    public void onCancel() {
    }

    public PhotoPickCallback(Function1<? super Uri, Unit> callback) {
        super();
        this.callback = callback;
    }

}
