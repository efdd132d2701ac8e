/*
 * Callback that hands a list of trade items to the trading fragment's adapter and replaces the
 * adapter's data with it. If the adapter has not been created yet, the list is dropped and not
 * kept for later.
 */
package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.TeamTradeListBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsTradingFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 交易信息列表更新器
 *
 * 功能: 更新交易信息列表
 */
public final class TradingListUpdater extends Lambda<Unit> implements Function1<List<? extends TeamTradeListBean>, Unit> {
    public final TeamDetailsTradingFragment fragment;

    public TradingListUpdater(TeamDetailsTradingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends TeamTradeListBean> items) {
        updateList(items);
        return Unit.INSTANCE;
    }

    public final void updateList(List<? extends TeamTradeListBean> items) {
        BaseQuickAdapter adapter = fragment.tradingInformationAdapter;
        if (adapter != null) {
            // setNewData replaces the data rather than appending to it, so each call shows exactly
            // the given list.
            adapter.setNewData(items);
        }
    }
}
