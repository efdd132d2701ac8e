/*
 * Writes three merchant counts from a ShopSumBean into the management screen: getShopNum,
 * getShopSuborNum and getTeamNum, each into its own text view found by id on the activity.
 */
package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopSumBean;
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSumBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantManagementActivity activity;

    public final void bindShopSum(ShopSumBean it) {
        // Views are looked up on every call, so the binder keeps no view references between
        // updates.
        TextView tvShopNum = (TextView) this.activity.findViewById(R.id.tvShopNum);
        Intrinsics.checkNotNullExpressionValue(tvShopNum, "tvShopNum");
        // A null bean sets all three views to null text, clearing them instead of keeping earlier
        // counts.
        tvShopNum.setText(it != null ? it.getShopNum() : null);
        TextView tvMyShop = (TextView) this.activity.findViewById(R.id.tvMyShop);
        Intrinsics.checkNotNullExpressionValue(tvMyShop, "");
        tvMyShop.setText(it != null ? it.getShopSuborNum() : null);
        TextView tvTeamShop = (TextView) this.activity.findViewById(R.id.tvTeamShop);
        Intrinsics.checkNotNullExpressionValue(tvTeamShop, "tvTeamShop");
        tvTeamShop.setText(it != null ? it.getTeamNum() : null);
    }

    @Override
    public Unit invoke(Object obj) {
        bindShopSum((ShopSumBean) obj);
        return Unit.INSTANCE;
    }

    public ShopSumBinder(MerchantManagementActivity activity) {
        super(1);
        this.activity = activity;
    }
}
