/*
 * Opens the template screen in mode 3 for the tapped item, using the id from the fragment's
 * dataList at the clicked position. The see more button makes the same call with mode 2.
 */
package app.policy;


import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.policy.RatePolicyFragment;

public final class RatePolicyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RatePolicyFragment fragment;

    public RatePolicyItemClickListener(RatePolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        RatePolicyFragment ratePolicyFragment = fragment;
        ratePolicyFragment.goToTemplateActivity(3, ratePolicyFragment.dataList.get(i).getId());
    }
}
