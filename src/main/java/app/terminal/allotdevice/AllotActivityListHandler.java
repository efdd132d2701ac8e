/*
 * Kotlin-style one-argument callback that appends a fetched list of activity items to the list
 * owned by TerminalAllotActivity. The generic invoke casts its argument to a List and hands it to
 * the typed invoke.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import com.dalbero.zhy.bean.terminal.ActivityItemResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllotActivityListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalAllotActivity this$0;

    public AllotActivityListHandler(TerminalAllotActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ActivityItemResponse> it) {
        // A null or empty result leaves the activity's list as it was instead of clearing it, so
        // earlier items survive a failed or empty fetch.
        boolean isNullOrEmpty = it == null || it.isEmpty();
        if (!isNullOrEmpty) {
            this.this$0.getActivityList().addAll(it);
        }
    }
}
