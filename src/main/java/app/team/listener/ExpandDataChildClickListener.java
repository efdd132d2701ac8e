/*
 * Handles taps on child views inside rows of the expand-data detail list. The copy icon puts the
 * row's shop number or agent number on the clipboard and shows a success toast. The look button
 * opens the merchant or team details screen for that row. Which field is copied and which screen
 * opens depends on how the fragment's type compares with the merchant type. Rows are read from the
 * fragment's adapter by position, so a missing adapter or row turns the tap into a no-op.
 */
package app.team.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ExtendedDataDetailChildBean;
import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment;
import com.dalbero.zhy.ui.main.team.TeamDetailsActivity;
import com.dalbero.zhy.ui.merchants.MerchantDetailsActivity;

import app.common.MerchantType;
import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 展开数据子项点击监听器
 * 处理查看详情和复制编号
 */
public final class ExpandDataChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Supplies the adapter, the type string and the activity that both actions use.
     */
    public final ExpandDataDetailsFragment fragment;
    
    public ExpandDataChildClickListener(ExpandDataDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter<Object, BaseViewHolder> adapter, final View view, final int i) {
        String shopNo = null;
        ExtendedDataDetailChildBean childBean;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Only the copy and look ids do anything. Any other child id reaches the default branch
        // and returns.
        switch (view.getId()) {
            case R.id.iv_copy_2:
                BaseQuickAdapter adapter2;
                Object item;
                if (fragment.adapter == null) {
                    childBean = null;
                } else {
                    adapter2 = fragment.adapter;
                    item = adapter2.getItem(i);

                    childBean = (ExtendedDataDetailChildBean) item;
                }
                // The merchant type copies the shop number and every other type copies the agent
                // number. For example, a merchant-type row whose shop number is S copies S.
                if (Intrinsics.areEqual(fragment.type, MerchantType.MERCHANTS.getType())) {
                    if (childBean != null) {
                        shopNo = childBean.getShopNo();
                    }
                } else if (childBean != null) {
                    shopNo = childBean.getAgentNo();
                }
                // A null number ends the click with no copy and no toast. This happens when there
                // is no adapter, no row, or no value.
                if (shopNo != null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ViewUtilsKt.copyToClipboard(requireActivity, shopNo);

                    CustomToast.showToastWithType("复制成功", CustomToast.SUCCESS);
                    return;
                }
                return;
            case R.id.look /* R.id.look */:
                BaseQuickAdapter adapter3 = fragment.adapter;
                childBean = adapter3 != null ? (ExtendedDataDetailChildBean) adapter3.getItem(i) : null;
                if (childBean != null) {
                    // Non-merchant types open TeamDetailsActivity with the row's agent id as
                    // child_agentId and its customer id as child_custId.
                    if (!Intrinsics.areEqual(fragment.type, MerchantType.MERCHANTS.getType())) {
                        FragmentActivity activity = fragment.getActivity();
                        // A fragment with no activity launches nothing.
                        if (activity != null) {
                            AnkoInternals.internalStartActivity(activity, TeamDetailsActivity.class,
                                new Pair[] {TuplesKt.to("child_agentId", childBean.getAgentId()),
                                    TuplesKt.to("child_custId", childBean.getCustId())});
                            return;
                        }
                        return;
                    }
                    // The merchant type opens MerchantDetailsActivity with shopId, shopNo, and the
                    // row's agent id under shop_agent_id.
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        AnkoInternals.internalStartActivity(activity2, MerchantDetailsActivity.class,
                            new Pair[] {TuplesKt.to("shopId", childBean.getShopId()),
                                TuplesKt.to("shopNo", childBean.getShopNo()),
                                TuplesKt.to("shop_agent_id", childBean.getAgentId())});
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
