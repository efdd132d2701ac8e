/*
 * Hides the keyboard, then opens the date picker for the validity start date. It uses type 01, the
 * code DatePickedCallback stores into validity start.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 生效日期调用日期选择器 */
public final class EffectDatePicker extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object textView) {
        onEffectDateClick((TextView) textView);
        return Unit.INSTANCE;
    }

    public EffectDatePicker(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void onEffectDateClick(TextView tvEffectDate) {
        KeyboardUtilsKt.hideKeyboard(tvEffectDate);
        // The tapped view itself is passed along as the target label, with a title for the start
        // date.
        AuthActivity.showDatePicker(activity, tvEffectDate, "选择生效日期", "01");
    }
}
