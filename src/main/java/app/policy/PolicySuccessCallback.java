/*
 * Callback run after a successful policy submit. It sets the shared step to 987 and opens the
 * success screen, passing the business name, policy name and business id read from the fragment's
 * basis model.
 */
package app.policy;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.policy.AllocationPolicySuccessActivity;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy5Fragment;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicySuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy5Fragment fragment;

    public final void onSubmitSuccess(String it) {
        // The step is set even when the fragment has no activity and the success screen is not
        // started.
        SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getStep().setValue(987);
        // getActivity returns null once the fragment is detached, and the launch is skipped in
        // that case.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // The values are read at launch time and passed under the keys business_name,
            // policy_name and business_id.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, AllocationPolicySuccessActivity.class, new Pair[]{TuplesKt.to("business_name", SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getBusinessName().getValue()), TuplesKt.to("policy_name", SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getPolicyName().getValue()), TuplesKt.to("business_id", SalesAllocationPolicy5Fragment.access$getBasisModel$p(this.fragment).getBusinessId().getValue())});
        }
    }

    @Override
    public Unit invoke(Object obj) {
        onSubmitSuccess((String) obj);
        return Unit.INSTANCE;
    }

    public PolicySuccessCallback(SalesAllocationPolicy5Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
