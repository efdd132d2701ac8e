/*
 * Final link of the gallery chain: after image compression produces a string, it passes that
 * string to bankCardRecognitionFor. The activity is found through imagePick, then pickerDialog,
 * then binder. A null string throws before recognition starts.
 */
package app.card;

import com.dalbero.zhy.ui.card.ChangeCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardUploadTextCallback extends Lambda implements Function1 {
    public final ChangeCardImagePickCallback imagePick;

    public ChangeCardUploadTextCallback(ChangeCardImagePickCallback changeCardImagePickCallback) {
        super(1);
        this.imagePick = changeCardImagePickCallback;
    }

    public Object invoke(Object obj) {
        onValueChanged((String) obj);
        return Unit.INSTANCE;
    }

    public final void onValueChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        ChangeCardActivity.bankCardRecognitionFor(this.imagePick.pickerDialog.binder.activity, str);
    }
}
