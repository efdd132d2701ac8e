/*
 * Receives a raw list result and appends it to the activity's activity list. The list is not
 * cleared first, so repeated deliveries pile up.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 查询活动列表返回结果的回调封装：接收活动集合并记录
public final class ActivityListCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TerminalSelectActivity activity;

    public ActivityListCallback(TerminalSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // The cast is unchecked; element types are not verified here because of generic erasure.
        deliverActivities((List<ActivityItemResponse>)o);
        return Unit.INSTANCE;
    }

    // 将查询到的活动集合加入活动列表
    public final void deliverActivities(List<ActivityItemResponse> list) {
        // A null or empty list is skipped and the existing list is left as it is; no adapter
        // refresh happens in either case.
        boolean flag = list == null || list.isEmpty();
        if (!flag) {
            this.activity.getActivityList().addAll(list);
        }
    }
}
