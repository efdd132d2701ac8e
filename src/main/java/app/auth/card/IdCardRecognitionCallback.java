/*
 * Calls AuthActivity.invokeIdCardRecognition for the stored activity each time it is invoked, and
 * returns Unit as a no-value Function0 must.
 */
package app.auth.card;

import com.dalbero.zhy.ui.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 识别身份证 */
public final class IdCardRecognitionCallback extends Lambda implements Function0 {
    public final AuthActivity activity;

    @Override
    public Object invoke() {
        onImageUploaded();
        return Unit.INSTANCE;
    }

    public IdCardRecognitionCallback(AuthActivity authActivity) {
        super(0);
        this.activity = authActivity;
    }

    public final void onImageUploaded() {
        AuthActivity.invokeIdCardRecognition(activity);
    }
}
