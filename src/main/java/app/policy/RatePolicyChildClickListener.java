/*
 * Routes clicks on buttons inside a rate policy list item. tvAllocation opens
 * AllocationMerchantsActivity for a result, passing the fragment type as "templateType" and the
 * item's id as "templateId". tvSeeMore opens the template screen in mode 2 for that item. Other
 * child ids only hide the keyboard.
 */
package app.policy;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;
import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import app.common.utils.KeyboardUtils;
import kotlin.TuplesKt;

public final class RatePolicyChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RatePolicyFragment fragment;

    public RatePolicyChildClickListener(RatePolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        KeyboardUtils.hideKeyboard(view);
        // Position i indexes the fragment's dataList directly, so the adapter must be bound to
        // that same list, as PageListObserver binds it.
        int id = view.getId();
        if (id != R.id.tvAllocation) {
            if (id == R.id.tvSeeMore) {
                RatePolicyFragment ratePolicyFragment = fragment;
                ratePolicyFragment.goToTemplateActivity(2, ratePolicyFragment.dataList.get(i).getId());
            }
        } else {
            Intent intent = new Intent(fragment.getActivity(), AllocationMerchantsActivity.class);
            intent.putExtras(org.jetbrains.anko.BundleKt.bundleOf(
                    TuplesKt.to("templateType", fragment.getType()),
                    TuplesKt.to("templateId", fragment.dataList.get(i).getId())));
            // Request code 257 marks this launch when the result comes back. AllotResultObserver
            // finishes the allocation screen with result code -1.
            fragment.startActivityForResult(intent, 257);
        }
    }
}
