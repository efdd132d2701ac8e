/*
 * Fills the home fragment's four statistic TextViews from a HomeStatisticsBean delivered through a
 * one-argument callback: day trading, day activation, month activation and total activation. A
 * null bean is accepted and sets all four to null text.
 */
package app.home.callback;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.HomeStatisticsBean;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeStatisticsBinder extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public HomeStatisticsBinder(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        showStatistics((HomeStatisticsBean) obj);
        return Unit.INSTANCE;
    }

    public final void showStatistics(HomeStatisticsBean homeStatisticsBean) {
        String str = null;
        // getView is called again for each lookup, so the fragment must still have its view when
        // this runs; a null view throws at findViewById.
        TextView textView = (TextView) this.homeFragment.getView().findViewById(R.id.tvYesterday);
        // checkExpressionValueIsNotNull throws if a view id is missing from the layout. The throw
        // happens before any later field is set, so the earlier ones stay updated.
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvYesterday");
        textView.setText(homeStatisticsBean != null ? homeStatisticsBean.getDayTrading() : null);
        TextView textView2 = (TextView) this.homeFragment.getView().findViewById(R.id.tvYesterdayActivation);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvYesterdayActivation");
        textView2.setText(homeStatisticsBean != null ? homeStatisticsBean.getDayActivate() : null);
        TextView textView3 = (TextView) this.homeFragment.getView().findViewById(R.id.tvMonthActivation);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tvMonthActivation");
        textView3.setText(homeStatisticsBean != null ? homeStatisticsBean.getMonthActivate() : null);
        TextView textView4 = (TextView) this.homeFragment.getView().findViewById(R.id.tvCumulativeActivation);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "tvCumulativeActivation");
        if (homeStatisticsBean != null) {
            str = homeStatisticsBean.getTotalActivate();
        }
        textView4.setText(str);
    }
}
