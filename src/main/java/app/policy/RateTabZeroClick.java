/*
 * Click handler for a tab on the rate policy screen: it hides the soft keyboard from the tapped
 * layout and switches the screen to index 0.
 */
package app.policy;

import android.widget.LinearLayout;

import com.dalbero.zhy.ui.policy.RatePolicyActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateTabZeroClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RatePolicyActivity activity;

    public RateTabZeroClick(RatePolicyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        onTabClick((LinearLayout) o);
        return Unit.INSTANCE;
    }

    public final void onTabClick(LinearLayout it) {
        // A null view throws here, before the keyboard is hidden or the tab is switched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        KeyboardUtils.hideKeyboard(it);
        activity.switchIndex(0);
    }
}
