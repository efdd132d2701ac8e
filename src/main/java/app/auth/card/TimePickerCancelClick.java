/*
 * Closes the activity's custom time picker when its cancel view is tapped, reaching the activity
 * through the binder's outer field.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 关闭选择器 */
public final class TimePickerCancelClick extends Lambda implements Function1 {
    public final AuthViewBinder binder;

    @Override
    public Object invoke(Object textView) {
        onCancelClick((TextView) textView);
        return Unit.INSTANCE;
    }

    public TimePickerCancelClick(AuthViewBinder authViewBinder) {
        super(1);
        this.binder = authViewBinder;
    }

    public final void onCancelClick(TextView textView) {
        com.bigkoo.pickerview.view.BasePickerView pickerView = AuthActivity.getPvCustomTime(binder.outer);
        // getPvCustomTime may return null, in which case the tap does nothing.
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }
}
