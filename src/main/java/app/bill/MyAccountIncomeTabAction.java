package app.bill;

import android.widget.LinearLayout;

import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Income tab click action.
 * Switches to income tab (type=0), resets data and reloads bills.
 */
public final class MyAccountIncomeTabAction extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    public MyAccountIncomeTabAction(MyAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onIncomeTabClick(LinearLayout layout) {
        // Tab 0 is income. The tab is set before resetData, and the page number is read after the
        // reset.
        MyAccountActivity.selectAccountTab(activity, 0);
        MyAccountActivity.resetData(activity);
        // mask 2: the second argument takes its default value
        MyAccountActivity.loadBillsPage(activity, MyAccountActivity.getStartPage(activity), false, 2, null);
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a LinearLayout.
        onIncomeTabClick((LinearLayout) arg);
        return Unit.INSTANCE;
    }
}
