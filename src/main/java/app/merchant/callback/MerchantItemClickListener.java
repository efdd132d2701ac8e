/*
 * Item click listener for the merchant list. It hides the keyboard, reads the tapped row from the
 * activity's adapter, and opens the merchant details screen with that row's shop id, shop number
 * and agent id as extras.
 */
package app.merchant.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.ShopChildBean;
import com.dalbero.zhy.ui.merchants.MerchantDetailsActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 商户列表项点击监听器
 * 功能：处理商户列表项点击事件，跳转到商户详情页面
 */
public final class MerchantItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MerchantManagementBusinessActivity activity;

    public MerchantItemClickListener(MerchantManagementBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        KeyboardUtils.hideKeyboard(view);
        // The adapter is fetched from the activity at click time instead of using the callback
        // argument. If it is null, or the position yields no item, the click does nothing beyond
        // hiding the keyboard.
        BaseQuickAdapter mAdapter = MerchantManagementBusinessActivity.accessGetAdapter(this.activity);
        if (mAdapter != null) {
            ShopChildBean item = (ShopChildBean) mAdapter.getItem(i);
            if (item != null) {
                // Extras go under the keys shopId, shopNo and shop_agent_id, so any change to
                // these strings has to be matched wherever the details screen reads them.
                AnkoInternals.internalStartActivity(this.activity, 
                    MerchantDetailsActivity.class, 
                    new Pair[]{
                        TuplesKt.to("shopId", item.getShopId()),
                        TuplesKt.to("shopNo", item.getShopNo()),
                        TuplesKt.to("shop_agent_id", item.getAgentId())
                    });
            }
        }
    }
}
