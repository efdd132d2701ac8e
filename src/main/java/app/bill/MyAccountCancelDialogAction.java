/*
 * Cancel-button handler for the custom time picker. It closes the picker held by the binder's
 * MyAccountActivity without calling returnData, so the wheel's selection is not delivered and the
 * current month filter stays as it was.
 */
package app.bill;

import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel button click action.
 * Dismisses the custom time picker dialog without applying changes.
 */
public final class MyAccountCancelDialogAction extends Lambda implements Function1 {
    private final BillClickBinder binder;

    public MyAccountCancelDialogAction(BillClickBinder binder) {
        super(1);
        this.binder = binder;
    }

    public final void onCancelClick(TextView it) {
        BasePickerView picker = MyAccountActivity.getPvCustomTime(binder.getActivity());
        // If the picker has not been built, the click does nothing.
        if (picker != null) {
            picker.dismiss();
        }
    }

    @Override
    public Object invoke(Object it) {
        onCancelClick((TextView) it);
        return Unit.INSTANCE;
    }
}
