package app.bill;

import android.widget.LinearLayout;

import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Expense tab click action.
 * Switches to expense tab (type=1), resets data and reloads bills.
 */
public final class MyAccountExpenseTabAction extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    public MyAccountExpenseTabAction(MyAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onExpenseTabClick(LinearLayout layout) {
        // Tab 1 is expense. The tab is set before resetData, and the page number is read after the
        // reset.
        MyAccountActivity.selectAccountTab(activity, 1);
        MyAccountActivity.resetData(activity);
        // mask 2: the second argument takes its default value
        MyAccountActivity.loadBillsPage(activity, MyAccountActivity.getStartPage(activity), false, 2, null);
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a LinearLayout.
        onExpenseTabClick((LinearLayout) arg);
        return Unit.INSTANCE;
    }
}
