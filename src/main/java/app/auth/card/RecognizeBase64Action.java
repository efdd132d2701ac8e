/*
 * Sends a Base64 image from the fourth authentication screen to recognition. It wraps the text in
 * a RecognizePicRequest and hands the reply to a RecognizeResultHandler that holds this action.
 */
package app.auth.card;

import com.dalbero.zhy.bean.RecognizePicRequest;
import com.dalbero.zhy.ui.auth.Auth4Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognizeBase64Action extends Lambda implements Function1 {
    public final Auth4Activity outer;

    public RecognizeBase64Action(Auth4Activity activity) {
        super(1);
        this.outer = activity;
    }

    /**
     * This is the Function1 entry point. It casts to String and returns Unit.
     */
    public Object invoke(Object obj) {
        this.recognizeImage((String)obj);
        return Unit.INSTANCE;
    }

    /**
     * A null string throws at the check before any request is built.
     */
    public final void recognizeImage(String base64) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        Auth4Activity.getBasisModel(this.outer).recognizePic(new RecognizePicRequest(base64), new RecognizeResultHandler(this));
    }
}
