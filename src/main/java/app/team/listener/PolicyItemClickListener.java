/*
 * Opens the policy details screen when a row of the salesman basic fragment's policy list is
 * tapped, passing the row position as index along with the fragment's businessId and businessName.
 */
package app.team.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;
import com.dalbero.zhy.ui.salesman.PolicyDetailsActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * [PolicyItemClickListener] 政策列表项点击跳转到详情。
 */
public final class PolicyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SalesmanBasicFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        BaseQuickAdapter policyAdapter = fragment.pAdapter;
        // The row is read from the fragment's pAdapter, not the adapter argument, only to check
        // that it exists; the bean itself is not passed on, so the details screen receives a
        // position rather than the item.
        if (policyAdapter != null && (SalesmanDetailsPolicyInfoBean)policyAdapter.getItem(position) != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, PolicyDetailsActivity.class, new Pair[]{TuplesKt.to("index", position), TuplesKt.to("businessId", fragment.businessId), TuplesKt.to("businessName", fragment.businessName)});
            }
        }

    }

    public PolicyItemClickListener(SalesmanBasicFragment fragment) {
        this.fragment = fragment;
    }
}
