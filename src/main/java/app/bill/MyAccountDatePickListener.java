package app.bill;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dalbero.zhy.ui.bill.MyAccountActivity;

import app.common.log.DateUtils;

import java.util.Date;

/**
 * Date picker onTimeSelect callback for MyAccountActivity.
 * Resets data, updates filter month, and reloads bill list.
 */
public final class MyAccountDatePickListener implements OnTimeSelectListener {
    private final MyAccountActivity activity;

    public MyAccountDatePickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        // The reset happens before the month is set, so the reset cannot overwrite the new month.
        MyAccountActivity.resetData(activity);
        // Stored as yyyy-MM; the empty-page header shows this string as it is.
        MyAccountActivity.setMonth(activity, DateUtils.format(date, "yyyy-MM"));
        // mask 2: the second argument takes its default value
        MyAccountActivity.loadBillsPage(activity, MyAccountActivity.getStartPage(activity), false, 2, null);
    }
}
