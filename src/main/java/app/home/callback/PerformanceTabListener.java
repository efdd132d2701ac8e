/*
 * Tab listener for the performance page. It maps the selected tab's label to a tab type string
 * stored on the fragment and logs it. It then posts a CommonBusEvent with that type and the
 * fragment's current start and end dates. Reselect and unselect are ignored.
 */
package app.home.callback;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.bean.TimeSelect;
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment;
import com.xs.template.bean.CommonBusEvent;

import app.common.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * 业绩标签切换监听器
 */
public final class PerformanceTabListener implements TabLayout.OnTabSelectedListener {
    public final PerformanceFragment fragment;

    public PerformanceTabListener(PerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Only onTabSelected reacts to tab changes; the other two are left empty.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CharSequence text = null;
        // A null tab leaves text null, which matches none of the labels below.
        if (tab != null) {
            text = tab.getText();
        }
        // Matching is by exact label text, so renaming a tab label means changing these strings as
        // well.
        if (Intrinsics.areEqual(text, "交易")) {
            fragment.tabType = "bus_trading";// 交易
            Logger.log("BaseFragment", "tag_performance_trading");// 日志
        } else if (Intrinsics.areEqual(text, "激活")) {
            fragment.tabType = "bus_activation";// 激活
            Logger.log("BaseFragment", "tag_performance_trading");// 日志
        } else if (Intrinsics.areEqual(text, "收益")) {
            fragment.tabType = "bus_earnings";// 收益
            Logger.log("BaseFragment", "tag_performance_earnings");// 日志
        }
        // The event is posted even when no label matched. In that case the previous tabType is
        // sent again with the current range, for example after a reselect-free switch to an
        // unknown tab.
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent(fragment.tabType, null, new TimeSelect(fragment.startDates, fragment.endDates)));// 总线通知
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
