/*
 * Click action on the allocation-policy button of the salesman basic fragment: it builds an intent
 * for the sales allocation policy activity carrying the fragment's businessId and businessName,
 * and launches it through pLauncher.
 */
package app.team.listener;

import android.content.Intent;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [OpenAllocationPolicyAction] 点击“分配政策”跳转。
 */
public final class OpenAllocationPolicyAction extends Lambda implements Function1 {
    public final SalesmanBasicFragment fragment;

    public final void openAllocationPolicy(RoundTextView it) {
        Intent intent = new Intent(fragment.getActivity(), SalesAllocationPolicyActivity.class);
        intent.putExtra("businessId", fragment.businessId);
        intent.putExtra("businessName", fragment.businessName);
        // The result is delivered to whatever callback pLauncher was registered with, not returned
        // here.
        fragment.pLauncher.launch(intent);
    }

    @Override
    public Object invoke(Object o) {
        openAllocationPolicy((RoundTextView) o);
        return Unit.INSTANCE;
    }

    public OpenAllocationPolicyAction(SalesmanBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
