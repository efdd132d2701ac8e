/*
 * Reacts to a month chosen in a time picker: it formats the date as year-month, stores it as the
 * fragment's currentDate, shows it in tvCurrentMonth and then calls tradingDateRequest().
 */
package app.team.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.SalesmanExpandDataFragment;

import java.util.Date;

import app.common.log.DateUtils;

/**
 * [MonthSelectedCallback] 选择月份后更新当前月份并重新请求数据。
 */
public final class MonthSelectedCallback implements OnTimeSelectListener {
    public final SalesmanExpandDataFragment fragment;

    @Override
    public final void onTimeSelect(Date date, View v) {
        fragment.currentDate = DateUtils.format(date, "yyyy-MM");
        // The view is used without a null check, so the fragment's view must exist when a month is
        // picked.
        TextView monthView = (TextView)fragment.getView().findViewById(R.id.tvCurrentMonth);
        monthView.setText(fragment.currentDate);
        fragment.tradingDateRequest();
    }

    public MonthSelectedCallback(SalesmanExpandDataFragment fragment) {
        this.fragment = fragment;
    }
}
