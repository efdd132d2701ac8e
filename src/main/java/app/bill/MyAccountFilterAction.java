package app.bill;

import android.widget.TextView;

import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * First filter click action.
 * Opens the date picker.
 */
public final class MyAccountFilterAction extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    public MyAccountFilterAction(MyAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onFilterClick(TextView tvOneFilter) {
        // Opens the same picker as a row's tv_month view.
        MyAccountActivity.openPickDateDialog(activity);
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a TextView.
        onFilterClick((TextView) arg);
        return Unit.INSTANCE;
    }
}
