/*
 * Kotlin-style one-argument callback that takes a loaded list of activity items and appends it to
 * the activity's shared activities list, which the activity selection handler later reads by
 * index.
 */
package app.terminal.list.handler;

import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** 加载完活动条件数据时的处理 */
public final class ActivityItemsLoadListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public ActivityItemsLoadListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onLoaded(List<ActivityItemResponse> list) {
        // Null or empty results return early and leave the existing list untouched; entries
        // already present are kept, not cleared.
        if (list == null || list.isEmpty()) return;
        activity.activities.addAll(list);
    }

    @Override
    public Unit invoke(Object o) {
        onLoaded((List) o);
        return Unit.INSTANCE;
    }
}
