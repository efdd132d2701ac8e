/*
 * Shows trade totals from a ShopTradeSumBean in the trading fragment, sending the trade count
 * through formatInteger and the amount through formatAmount of NumberFormatUtils before writing
 * them into their text views.
 */
package app.merchant.callback;

import android.widget.TextView;

import app.common.log.NumberFormatUtils;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopTradeSumBean;
import com.dalbero.zhy.ui.merchants.MerchantDetailsTradingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeSumBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantDetailsTradingFragment fragment;

    public final void bindTradeSum(ShopTradeSumBean it) {
        // getView() must be non-null, so this may only run while the fragment's view exists, or
        // the findViewById call throws.
        TextView tvTradingCount = (TextView) this.fragment.getView().findViewById(R.id.tvTradingCount);
        Intrinsics.checkNotNullExpressionValue(tvTradingCount, "tvTradingCount");
        // With a null bean the formatters receive null, and what they print then is decided by
        // NumberFormatUtils.
        tvTradingCount.setText(NumberFormatUtils.INSTANCE.formatInteger(it != null ? it.getTradeNum() : null));
        TextView tvTradingTotalAmount = (TextView) this.fragment.getView().findViewById(R.id.tvTradingTotalAmount);
        Intrinsics.checkNotNullExpressionValue(tvTradingTotalAmount, "tvTradingTotalAmount");
        tvTradingTotalAmount.setText(NumberFormatUtils.INSTANCE.formatAmount(it != null ? it.getTradeAmount() : null));
    }

    @Override
    public Unit invoke(Object obj) {
        bindTradeSum((ShopTradeSumBean) obj);
        return Unit.INSTANCE;
    }

    public TradeSumBinder(MerchantDetailsTradingFragment merchantDetailsTradingFragment) {
        super(1);
        this.fragment = merchantDetailsTradingFragment;
    }
}
