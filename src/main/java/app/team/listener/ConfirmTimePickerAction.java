package app.team.listener;

import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [ConfirmTimePickerAction] 确认所选时间并关闭时间选择器。
 */
public final class ConfirmTimePickerAction extends Lambda implements Function1 {
    public final SalesmanExpandClickListener listener;

    @Override
    public Object invoke(Object o) {
        confirmPicker((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * returnData() is called before dismiss. The field is read again before dismissing, and a null on
     * either read skips only that step.
     */
    public final void confirmPicker(TextView it) {
        TimePickerView picker = listener.fragment.pvCustomTime;
        if (picker != null) {
            picker.returnData();
        }

        picker = listener.fragment.pvCustomTime;
        if (picker != null) {
            picker.dismiss();
        }

    }

    public ConfirmTimePickerAction(SalesmanExpandClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
