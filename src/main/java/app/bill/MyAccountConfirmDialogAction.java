/*
 * Confirm-button handler for the custom time picker: it first has the picker deliver its selected
 * date, then dismisses it. Each step looks the picker up again through the binder's activity and
 * is skipped on its own if the picker is null.
 */
package app.bill;

import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm button click action.
 * Submits the custom time picker selection and dismisses the dialog.
 */
public final class MyAccountConfirmDialogAction extends Lambda implements Function1 {
    private final BillClickBinder binder;

    public MyAccountConfirmDialogAction(BillClickBinder binder) {
        super(1);
        this.binder = binder;
    }

    public final void onConfirmClick(TextView it) {
        TimePickerView timePicker = MyAccountActivity.getPvCustomTime(binder.getActivity());
        if (timePicker != null) {
            // returnData has to run before dismiss; it passes the wheels' current date to the
            // picker's time-select listener while the picker is still intact.
            timePicker.returnData();
        }
        BasePickerView picker = MyAccountActivity.getPvCustomTime(binder.getActivity());
        if (picker != null) {
            picker.dismiss();
        }
    }

    @Override
    public Object invoke(Object it) {
        onConfirmClick((TextView) it);
        return Unit.INSTANCE;
    }
}
