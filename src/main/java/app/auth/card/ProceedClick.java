/*
 * Handles the next-step tap on Auth2Activity by hiding the keyboard and showing the picture choice
 * dialog. It does not build or submit the request itself.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.FrameLayout;

import com.dalbero.zhy.ui.auth.Auth2Activity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 下一步 */
public final class ProceedClick extends Lambda implements Function1 {
    public final Auth2Activity activity;

    @Override
    public Object invoke(Object frameLayout) {
        onProceed((FrameLayout) frameLayout);
        return Unit.INSTANCE;
    }

    public ProceedClick(Auth2Activity auth2Activity) {
        super(1);
        this.activity = auth2Activity;
    }

    public final void onProceed(FrameLayout frameLayout) {
        KeyboardUtilsKt.hideKeyboard(frameLayout);
        // The dialog is shown on the same activity the handler was built with.
        Auth2Activity.showPicChooseDialogFor(activity);
    }
}
