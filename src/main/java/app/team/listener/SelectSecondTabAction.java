/*
 * Click action that switches the expand-data details activity to tab index 1 through the static
 * switchTab; the clicked TextView is cast and ignored, and invoke returns Unit.INSTANCE.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.team.ExpandDataDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [SelectSecondTabAction] 选择第二个标签。
 */
public final class SelectSecondTabAction extends Lambda implements Function1 {
    public final ExpandDataDetailsActivity activity;

    @Override
    public Object invoke(Object o) {
        onSecondTabClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onSecondTabClick(TextView view) {
        ExpandDataDetailsActivity.switchTab(activity, 1);
    }

    public SelectSecondTabAction(ExpandDataDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
