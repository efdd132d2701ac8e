/*
 * Handles a month picked on the trading page. It stores the month on the fragment as yyyy-MM,
 * shows that same string, and requests the trading data again.
 */
package app.team.listener;

import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.TeamDetailsTradingFragment;

import java.util.Date;

import app.common.log.DateUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 交易月份选择监听器
 * 用于处理交易页面的月份选择功能
 */
public final class TradingMonthPickedListener implements OnTimeSelectListener {

    public final TeamDetailsTradingFragment fragment;
    
    public TradingMonthPickedListener(TeamDetailsTradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        fragment.currentDate = DateUtils.formatDate(date, "yyyy-MM");
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvCurrentMonth);
        Intrinsics.checkNotNullExpressionValue(textView, "tvCurrentMonth");
        // The label shows the stored string itself, so the displayed month and currentDate match.
        textView.setText(fragment.currentDate);
        // The request is made after currentDate is updated.
        fragment.tradingDateRequest();
    }
}
