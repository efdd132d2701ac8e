/*
 * Shows the cumulative shop and agent counts from a data-sum bean in the tvMerchants and tvFWS
 * views of the expand-data fragment; invoke casts its argument to the bean and returns
 * Unit.INSTANCE.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanDataSumBean;
import com.dalbero.zhy.ui.main.team.SalesmanExpandDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [ExpandDataSummaryDisplayAction] 显示扩展数据汇总。
 */
public final class ExpandDataSummaryDisplayAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesmanExpandDataFragment fragment;

    public final void showSummary(SalesmanDataSumBean it) {
        TextView textView = (TextView)fragment.getView().findViewById(R.id.tvMerchants);
        // A null bean writes null text to both views, and a missing view skips only its own
        // update; getView() is used without a null check.
        if (textView != null) {
            TextView merchantsView = textView;
            String shopNum;
            if (it != null) {
                shopNum = it.getAccumulateShopNum();
            } else {
                shopNum = null;
            }

            merchantsView.setText(shopNum);
        }

        textView = (TextView)fragment.getView().findViewById(R.id.tvFWS);
        if (textView != null) {
            TextView agentView = textView;
            String agentNum;
            if (it != null) {
                agentNum = it.getAccumulateAgentNum();
            } else {
                agentNum = null;
            }

            agentView.setText(agentNum);
        }

    }

    /**
     * The class is typed Function1<Object, Unit>, so invoke returns Unit directly instead of
     * Object.
     */
    @Override
    public Unit invoke(Object o) {
        showSummary((SalesmanDataSumBean) o);
        return Unit.INSTANCE;
    }

    public ExpandDataSummaryDisplayAction(SalesmanExpandDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
