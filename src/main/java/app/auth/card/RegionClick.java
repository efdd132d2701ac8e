/*
 * Responds to a tap on the region field by hiding the soft keyboard from the tapped view and then
 * opening the activity's region selection dialog.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 打开地区选择 */
public final class RegionClick extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object textView) {
        // The argument must be a TextView; anything else throws ClassCastException.
        onRegionClick((TextView) textView);
        return Unit.INSTANCE;
    }

    public RegionClick(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void onRegionClick(TextView textView) {
        KeyboardUtilsKt.hideKeyboard(textView);
        AuthActivity.selectRegionDialogFor(activity);
    }
}
