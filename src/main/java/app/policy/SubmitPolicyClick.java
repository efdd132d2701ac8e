/*
 * Submits the activity-type settings for a child agent. It gathers the logged-in user's agent id,
 * the selected policy id, the screen's type, the three item lists and the ids of the selected
 * items into one PolicyForChildAgent, then hands it to the view model.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.PolicyForChildAgent;
import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.UserSession;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitPolicyClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SetActivityTypeActivity activity;

    public SubmitPolicyClick(SetActivityTypeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        onSubmitClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onSubmitClick(TextView v) {
        AgentPolicyViewModel vm = activity.getViewModel();
        LoginExpandInfoBean user = UserSession.INSTANCE.getInfo();
        // With no logged-in user, the owner id is sent as null and the submit still goes ahead.
        String ownerId = user != null ? user.getAgentId() : null;
        String policyId = SelectedPolicyHolder.INSTANCE.getSelectedPolicyId();
        String actType = activity.getType();
        // Only the first value of each selected pair is kept, and it is cast to String, so the
        // pairs must carry a string id there.
        Iterable selectedPairs = activity.getSelectedItems();
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPairs, 10));
        Iterator iterator = selectedPairs.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            ids.add((String) pair.getFirst());
        }
        // All three lists are passed whatever the current type is, exactly as
        // ActivityTypeListObserver last left them on the activity.
        List targetList = activity.targetList;
        List depositList = activity.depositList;
        List flowList = activity.flowList;
        vm.setPolicyForChildAgent(new PolicyForChildAgent(ownerId, policyId, actType, targetList, depositList, flowList, ids));
    }
}
