package app.bill;

import android.widget.TextView;

import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second filter click action.
 * Opens the bill type filter.
 */
public final class MyAccountSecondFilterAction extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    public MyAccountSecondFilterAction(MyAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onSecondFilterClick(TextView tvTwoFilter) {
        // Launches the same dialog as a row's tvScreening view.
        MyAccountActivity.launchBillDialog(activity);
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a TextView.
        onSecondFilterClick((TextView) arg);
        return Unit.INSTANCE;
    }
}
