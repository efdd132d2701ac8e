/*
 * Receives the Uri of a picked image, asks the activity's basis model to compress it, and hands
 * over a ChangeCardUploadTextCallback that forwards the resulting string to card recognition. The
 * activity is reached through the picker click that created this callback, so both use one binder.
 */
package app.card;

import android.net.Uri;

import com.dalbero.zhy.ui.card.ChangeCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardImagePickCallback extends Lambda implements Function1 {
    public final ChangeCardPickerDialogClick pickerDialog;

    public ChangeCardImagePickCallback(ChangeCardPickerDialogClick changeCardPickerDialogClick) {
        super(1);
        this.pickerDialog = changeCardPickerDialogClick;
    }

    public Object invoke(Object obj) {
        onImagePicked((Uri) obj);
        return Unit.INSTANCE;
    }

    public final void onImagePicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "path");
        ChangeCardActivity.getBasisModel(this.pickerDialog.binder.activity).compressImageFromUri(this.pickerDialog.binder.activity, uri, new ChangeCardUploadTextCallback(this));
    }
}
