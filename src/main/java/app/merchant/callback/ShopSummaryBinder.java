/*
 * Callback for the merchant summary that writes the summary's shop sub-count into the
 * tvMyShopSalesman text view of the merchant management activity.
 */
package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopSumBean;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 商户汇总数据绑定器
 * 功能：更新商户数量显示
 */
public final class ShopSummaryBinder extends Lambda<Unit> implements Function1<ShopSumBean, Unit> {
    public final MerchantManagementBusinessActivity activity;

    public ShopSummaryBinder(MerchantManagementBusinessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ShopSumBean shopSumBean) {
        showShopSummary(shopSumBean);
        return Unit.INSTANCE;
    }

    public final void showShopSummary(ShopSumBean it) {
        TextView textView = (TextView) this.activity.findViewById(R.id.tvMyShopSalesman);
        Intrinsics.checkNotNullExpressionValue(textView, "tvMyShopSalesman");
        // A null summary sets null text, which leaves the view empty instead of keeping the
        // previous count.
        textView.setText(it != null ? it.getShopSuborNum() : null);
    }
}
