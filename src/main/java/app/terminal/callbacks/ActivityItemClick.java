/*
 * Handles a click on one activity row. It is called as a one-argument Kotlin function with the
 * clicked view, and it stores the row's position as the activity's selected index.
 */
package app.terminal.callbacks;

import android.view.View;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 活动卡片的点击回调：设置当前选中项，并刷新列表，从而显示选中状态
public final class ActivityItemClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ActivityItemAdapter adapter;

    public final int position;

    public ActivityItemClick(ActivityItemAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke(Object p) {
        this.onClick((View) p);
        // The argument is cast to View first, so a non-View argument throws ClassCastException
        // before any state changes.
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        this.adapter.activity.setSelectIndex(this.position);
        // Every row is rebound, not just one, because both the old and the new selected rows must
        // repaint, and each bind reads the index from the activity.
        this.adapter.notifyDataSetChanged();
    }
}
