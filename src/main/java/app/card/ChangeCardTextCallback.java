/*
 * Forwards each received string to ChangeCardActivity.bankCardRecognitionFor for the stored
 * activity; a null string throws before the call is made. ChangeCardUploadTextCallback does the
 * same forwarding but reaches its activity through the image pick chain.
 */
package app.card;

import com.dalbero.zhy.ui.card.ChangeCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardTextCallback extends Lambda implements Function1 {
    public final ChangeCardActivity activity;

    public ChangeCardTextCallback(ChangeCardActivity changeCardActivity) {
        super(1);
        this.activity = changeCardActivity;
    }

    public Object invoke(Object obj) {
        onValueChanged((String) obj);
        return Unit.INSTANCE;
    }

    public final void onValueChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        ChangeCardActivity.bankCardRecognitionFor(this.activity, str);
    }
}
