/*
 * Replaces the rows of the basic-info fragment's rate adapter with a freshly loaded rate list, and
 * runs as a one-argument function.
 */
package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.TeamRateInfoBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 费率列表加载监听器
 * 处理费率数据的加载
 */
public final class RatesLoadedHandler extends Lambda implements Function1 {

    public final TeamDetailsBasicFragment fragment;
    
    public RatesLoadedHandler(TeamDetailsBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void loadRates(List<TeamRateInfoBean> list) {
        BaseQuickAdapter baseQuickAdapter = fragment.bAdapter;
        // Without an adapter the loaded list is dropped.
        if (baseQuickAdapter == null) {
            return;
        }
        // setNewData swaps in the whole list instead of appending, so each load shows only the
        // latest rates.
        baseQuickAdapter.setNewData(list);
    }
    
    @Override
    public Object invoke(Object obj) {
        loadRates((List<TeamRateInfoBean>) obj);
        return Unit.INSTANCE;
    }
}
