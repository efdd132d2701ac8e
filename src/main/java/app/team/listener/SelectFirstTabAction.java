/*
 * Click action that switches the expand-data details activity to tab index 0 through the static
 * switchTab; the clicked TextView is cast and ignored, and invoke returns Unit.INSTANCE.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.team.ExpandDataDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [SelectFirstTabAction] 选择第一个标签。
 */
public final class SelectFirstTabAction extends Lambda implements Function1 {
    public final ExpandDataDetailsActivity activity;

    @Override
    public Object invoke(Object o) {
        onFirstTabClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onFirstTabClick(TextView view) {
        ExpandDataDetailsActivity.switchTab(activity, 0);
    }

    public SelectFirstTabAction(ExpandDataDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
