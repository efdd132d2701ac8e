/*
 * Decodes a base64 image on Anko's background thread and saves it to the gallery when decoding
 * succeeds. It then frees the bitmap and posts SaveResultAction to the main thread, with the saved
 * result in a shared Ref.
 */
package app.web;

import android.graphics.Bitmap;

import app.main.BaseApplication;
import com.xs.template.common.PicUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class SaveImageAction extends Lambda implements Function1 {
    private final String base64;

    public final void saveImage(AnkoAsyncContext<JsBridge> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Bitmap bitmap = PicUtil.base64ToBitmap(base64);
        // A Ref holder carries the result into SaveResultAction. It stays empty when decoding
        // returns null, and the toast reports that as a failure.
        Ref.ObjectRef resultRef = new Ref.ObjectRef();
        resultRef.element = "";


        String res = "";
        if (bitmap != null) {
            res = PicUtil.saveImageToGallery(BaseApplication.Companion.getApplication(), bitmap);
            Intrinsics.checkExpressionValueIsNotNull(res, "PicUtil.saveImageToGalle\u2026getApplication(), bitmap)");
            resultRef.element = res;
        }

        // Recycled once saved, as the bitmap is not needed after the gallery write.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        AsyncKt.uiThread(receiver, new SaveResultAction(resultRef));
    }

    @Override
    public Object invoke(Object p1) {
        this.saveImage((AnkoAsyncContext<JsBridge>)p1);
        return Unit.INSTANCE;
    }

    public SaveImageAction(String base64) {
        super(1);
        this.base64 = base64;
    }
}
