/*
 * Back-button handler for the policy activities screen that finishes the activity on tap. Unlike
 * the merchant back handler, it does not hide the keyboard first.
 */
package app.policy;

import android.widget.ImageView;

import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyActivitiesBackClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PolicyActivitiesActivity activity;

    public final void onBackClick(ImageView it) {
        this.activity.finish();
    }

    @Override
    public Unit invoke(Object obj) {
        // A view that is not an ImageView makes this cast throw ClassCastException.
        onBackClick((ImageView) obj);
        return Unit.INSTANCE;
    }

    public PolicyActivitiesBackClick(PolicyActivitiesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
