/*
 * Takes a list of salesman policies and copies it into the list that the distribution activity
 * returns from getPolicies. The contents are replaced in place rather than the list being
 * reassigned.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PolicyListUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionTerminalActivity activity;

    public PolicyListUpdater(DistributionTerminalActivity act) {
        super(1);
        this.activity = act;
    }

    @Override
    public Unit invoke(Object o) {
        List<SalesmanPolicyResponse> list = (List) o;
        this.update(list);
        return Unit.INSTANCE;
    }

    public final void update(List<SalesmanPolicyResponse> list) {
        // A null or empty result leaves the current policies untouched, so an empty response does
        // not wipe a list loaded earlier.
        if (!(list == null || list.isEmpty())) {
            List<SalesmanPolicyResponse> dst = activity.getPolicies();
            // Clearing and refilling the same list object means every holder of that reference,
            // including the picker's click handler, sees the new contents.
            dst.clear();
            dst.addAll(list);
        }
    }
}
