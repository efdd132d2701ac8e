/*
 * Writes one TeamTradeInfoBean into four labels on the trading fragment: total trade amount, total
 * activations, inventory count and activation rate. Each view is found in the fragment's root view
 * at call time, so that view must exist. The three numbers go through NumberFormatUtils and then
 * get a fixed unit character appended.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamTradeInfoBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsTradingFragment;

import app.common.log.NumberFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 交易信息绑定器
 * 负责将交易数据绑定到UI上
 */
public final class TradeInfoBinder extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TeamDetailsTradingFragment fragment;
    
    public TradeInfoBinder(TeamDetailsTradingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void bindTradeInfo(TeamTradeInfoBean teamTradeInfoBean) {
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvTotalTrade);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTotalTrade");
        // The amount goes through formatAmount and is followed by one fixed unit character. A null
        // bean passes null to the formatter.
        StringBuilder append = new StringBuilder().append(NumberFormatUtils.INSTANCE.formatAmount(teamTradeInfoBean != null ? teamTradeInfoBean.getTradeAmount() : null)).append((char) 20803);
        textView.setText(append.toString());
        TextView textView2 = (TextView) fragment.getView().findViewById(R.id.tvTotalActivation);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvTotalActivation");
        // The activation and inventory counts both use formatInteger and share one suffix
        // character, which differs from the amount's suffix.
        StringBuilder append2 = new StringBuilder().append(NumberFormatUtils.INSTANCE.formatInteger(teamTradeInfoBean != null ? teamTradeInfoBean.getDeviceActivateNum() : null)).append((char) 21488);
        textView2.setText(append2.toString());
        TextView textView3 = (TextView) fragment.getView().findViewById(R.id.tvInventoryCount);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvInventoryCount");
        StringBuilder append3 = new StringBuilder().append(NumberFormatUtils.INSTANCE.formatInteger(teamTradeInfoBean != null ? teamTradeInfoBean.getDeviceNum() : null)).append((char) 21488);
        textView3.setText(append3.toString());
        TextView textView4 = (TextView) fragment.getView().findViewById(R.id.tvActivation);
        Intrinsics.checkNotNullExpressionValue(textView4, "tvActivation");
        String deviceActivateRate = teamTradeInfoBean != null ? teamTradeInfoBean.getDeviceActivateRate() : null;
        // A missing rate string shows as 0%. Any other string is shown as given with % appended,
        // so "12.5" becomes 12.5%.
        if (deviceActivateRate == null) {
            deviceActivateRate = "0";
        }
        StringBuilder append4 = new StringBuilder().append(deviceActivateRate).append('%');
        textView4.setText(append4.toString());
    }
    
    @Override
    public Unit invoke(Object obj) {
        bindTradeInfo((TeamTradeInfoBean) obj);
        return Unit.INSTANCE;
    }
}
