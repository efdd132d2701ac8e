package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 重置 */
public final class ResetClick extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object textView) {
        onReset((TextView) textView);
        return Unit.INSTANCE;
    }

    public ResetClick(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void onReset(TextView textView) {
        KeyboardUtilsKt.hideKeyboard(textView);
        AuthActivity.reset(activity);
    }
}
