/*
 * Routes a tap on an allocation-policy row to the next screen, chosen by the bean's getB code.
 * onClick starts activities through Anko, using the adapter's activity as context. Code "1" opens
 * RatePolicyActivity with no extras. Codes "2", "3" and "4" open AllocationMerchantsActivity,
 * passing a policy type and the service-provider template type as extras. Code "4" also passes the
 * policy id held by SelectedPolicyHolder, so that holder must be filled before such a row is
 * tapped.
 */
package app.policy;

import android.view.View;

import com.dalbero.zhy.bean.AllocationPolicyBean;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;
import com.dalbero.zhy.ui.policy.RatePolicyActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AllocationPolicyItemClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllocationPolicyItemAdapter adapter;
    public final AllocationPolicyBean bean;

    public AllocationPolicyItemClick(AllocationPolicyItemAdapter allocationPolicyItemAdapter, AllocationPolicyBean allocationPolicyBean) {
        super(1);
        this.adapter = allocationPolicyItemAdapter;
        this.bean = allocationPolicyBean;
    }

    public final void onClick(View view) {
        String subtitle = this.bean.getB();
        // A null code, or any code other than "1" to "4", falls through and opens nothing.
        if (subtitle != null) {
            String type;
            Class cls;
            Pair[] pairArr;
            // The switch matches on the string's hash first and confirms with equals. For a
            // one-character string the hash is its char code, so "1" gives 49 and "4" gives 52.
            switch (subtitle.hashCode()) {
                case 49:
                    if (subtitle.equals("1")) {
                        AnkoInternals.internalStartActivity(this.adapter.activity, RatePolicyActivity.class, new Pair[0]);
                        return;
                    }
                    return;
                case 50:
                    if (subtitle.equals("2")) {
                        cls = AllocationMerchantsActivity.class;
                        pairArr = new Pair[2];
                        type = SelectedPolicyHolder.ChooseType.CHOOSE_STANDARD.getType();
                        pairArr[0] = TuplesKt.to("policyType", type);
                        type = SelectedPolicyHolder.AgentType.SERVICE_PROVIDERS.getType();
                        pairArr[1] = TuplesKt.to("templateType", type);
                        AnkoInternals.internalStartActivity(this.adapter.activity, cls, pairArr);
                        return;
                    }
                    return;
                case 51:
                    if (subtitle.equals("3")) {
                        cls = AllocationMerchantsActivity.class;
                        pairArr = new Pair[2];
                        // This branch differs from code "2" only in the policyType value; both
                        // send two extras.
                        type = SelectedPolicyHolder.ChooseType.CHOOSE_DEPOSIT.getType();
                        pairArr[0] = TuplesKt.to("policyType", type);
                        type = SelectedPolicyHolder.AgentType.SERVICE_PROVIDERS.getType();
                        pairArr[1] = TuplesKt.to("templateType", type);
                        AnkoInternals.internalStartActivity(this.adapter.activity, cls, pairArr);
                        return;
                    }
                    return;
                case 52:
                    if (subtitle.equals("4")) {
                        cls = AllocationMerchantsActivity.class;
                        pairArr = new Pair[3];
                        type = SelectedPolicyHolder.ChooseType.CHOOSE_TRAFFIC.getType();
                        pairArr[0] = TuplesKt.to("policyType", type);
                        type = SelectedPolicyHolder.AgentType.SERVICE_PROVIDERS.getType();
                        pairArr[1] = TuplesKt.to("templateType", type);
                        // The shared selection is read at tap time, so the id passed is whatever
                        // was selected last.
                        type = SelectedPolicyHolder.INSTANCE.getSelectedPolicyId();
                        pairArr[2] = TuplesKt.to("policyId", type);
                        AnkoInternals.internalStartActivity(this.adapter.activity, cls, pairArr);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public Unit invoke(Object obj) {
        // Any argument that is not a View throws ClassCastException here.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
