/*
 * Binds a monthly trade summary into the team details trading fragment. It shows the fragment's
 * current date string, the trade amount and the trade profit amount, and the device activation
 * count. Both amounts are formatted by NumberFormatUtils.formatAmountRoundUp with char 165 in
 * front. A null summary sends null into the formatter for both amounts and shows 0 for the
 * activation count.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamTradeListBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsTradingFragment;

import app.common.log.NumberFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 团队交易信息绑定器
 *
 * 作用：处理交易汇总信息的数据展示
 */
public final class TeamTradeInfoBinder extends Lambda<Unit> implements Function1<TeamTradeListBean, Unit> {
    public final TeamDetailsTradingFragment fragment;

    public TeamTradeInfoBinder(TeamDetailsTradingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TeamTradeListBean teamTradeListBean) {
        showTradeInfo(teamTradeListBean);
        return Unit.INSTANCE;
    }

    public final void showTradeInfo(TeamTradeListBean info) {
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvCurrentMonth);
        Intrinsics.checkNotNullExpressionValue(textView, "tvCurrentMonth");
        // The month label comes from the fragment's currentDate field, not from the bean, so it is
        // set even when info is null.
        textView.setText(fragment.currentDate);
        TextView textView2 = (TextView) fragment.getView().findViewById(R.id.tvTradeAmount);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvTradeAmount");
        StringBuilder sb = new StringBuilder();
        // Char 165 is prepended to the formatted amount. The formatter receives null when info is
        // null, and its output decides what is shown after the prefix.
        sb.append((char) 165);
        NumberFormatUtils numberFormatUtils = NumberFormatUtils.INSTANCE;
        sb.append(numberFormatUtils.formatAmountRoundUp(info != null ? info.getTradeAmount() : null));
        textView2.setText(sb.toString());
        TextView textView3 = (TextView) fragment.getView().findViewById(R.id.tvActivateNum);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvActivateNum");
        StringBuilder sb2 = new StringBuilder();
        String deviceActivateNum;
        // A missing bean and a missing count both fall back to the string 0, so this view never
        // shows empty.
        if (info == null || (deviceActivateNum = info.getDeviceActivateNum()) == null) {
            deviceActivateNum = "0";
        }
        sb2.append(deviceActivateNum);
        sb2.append("");
        textView3.setText(sb2.toString());
        TextView textView4 = (TextView) fragment.getView().findViewById(R.id.tvTradeProfitAmount);
        Intrinsics.checkNotNullExpressionValue(textView4, "tvTradeProfitAmount");
        StringBuilder sb3 = new StringBuilder();
        sb3.append((char) 165);
        // Profit uses the same prefix and rounding formatter as the trade amount, so both amounts
        // display in the same form.
        sb3.append(NumberFormatUtils.INSTANCE.formatAmountRoundUp(info != null ? info.getTradeProfitAmount() : null));
        textView4.setText(sb3.toString());
    }
}
