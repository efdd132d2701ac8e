/*
 * Runs on a RoundTextView click in the swipe screen. It replaces the empty placeholder with the
 * add rate template button: viewEmpty is hidden and tvAddRateTemplate is shown. The clicked view
 * is only cast and is not otherwise used.
 */
package app.policy;

import android.view.View;
import android.widget.TextView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.SwipeActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwipeActivity activity;

    public EmptyStateAction(SwipeActivity swipeActivity) {
        super(1);
        this.activity = swipeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        showEmptyState((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void showEmptyState(RoundTextView roundTextView) {
        // Both views are looked up on the activity on each call, so the activity's layout must
        // contain both ids.
        View viewEmpty = this.activity.findViewById(R.id.viewEmpty);
        ViewUtilsKt.hide(viewEmpty);
        TextView tvAddRateTemplate = (TextView) this.activity.findViewById(R.id.tvAddRateTemplate);
        ViewUtilsKt.show(tvAddRateTemplate);
    }
}
