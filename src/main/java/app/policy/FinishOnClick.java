/*
 * Back-button handler for the activity-type screen: it hides the soft keyboard using the clicked
 * layout, then finishes the activity. invoke casts its argument to LinearLayout and returns Unit.
 */
package app.policy;

import android.widget.LinearLayout;

import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishOnClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SetActivityTypeActivity activity;

    public FinishOnClick(SetActivityTypeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        onBackClick((LinearLayout) o);
        return Unit.INSTANCE;
    }

    public final void onBackClick(LinearLayout it) {
        // A null view throws here, before the keyboard is hidden or the activity is finished.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        KeyboardUtils.hideKeyboard(it);
        activity.finish();
    }
}
