/*
 * Item-click handler for the merchant list. It hides the keyboard and reads the clicked
 * ShopChildBean from the activity's mAdapter. It then opens MerchantDetailsActivity with that
 * shop's id, number and agent id as extras.
 */
package app.merchant.callback;

import android.view.View;

import app.common.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.ShopChildBean;
import com.dalbero.zhy.ui.merchants.MerchantDetailsActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MerchantManagementActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        KeyboardUtils.hideKeyboard(view);
        BaseQuickAdapter shopAdapter = this.activity.mAdapter;
        if (shopAdapter != null) {
            // The item at the clicked position is cast to ShopChildBean, and a missing adapter or
            // null item means nothing is started.
            Object item = shopAdapter.getItem(position);
            ShopChildBean shopChildBean = (ShopChildBean) item;
            if (shopChildBean != null) {
                // The extras are keyed shopId, shopNo and shop_agent_id, and this activity is not
                // finished, so back returns to the list.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, MerchantDetailsActivity.class, new Pair[]{TuplesKt.to("shopId", shopChildBean.getShopId()), TuplesKt.to("shopNo", shopChildBean.getShopNo()), TuplesKt.to("shop_agent_id", shopChildBean.getAgentId())});
            }
        }
    }

    public ShopItemClickListener(MerchantManagementActivity activity) {
        this.activity = activity;
    }
}
