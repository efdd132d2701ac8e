/*
 * Confirms the activity's custom time picker. returnData is called first so the picker reports the
 * chosen time to its select listener, and only then is the picker dismissed. Both steps look the
 * picker up afresh and skip the work when it is null.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimePickerConfirmClick extends Lambda implements Function1 {
    public final AuthViewBinder outer;

    public TimePickerConfirmClick(AuthViewBinder AuthViewBinder) {
        super(1);
        this.outer = AuthViewBinder;
    }

    public void onClick(TextView textView) {
        // A null view throws here before any picker work.
        Intrinsics.checkNotNullParameter(textView, "");
        TimePickerView picker = AuthActivity.getPvCustomTime(this.outer.outer);
        if (picker != null) {
            picker.returnData();
        }

        BasePickerView basePicker = AuthActivity.getPvCustomTime(this.outer.outer);
        if (basePicker != null) {
            basePicker.dismiss();
        }

    }

    @Override
    public Object invoke(Object obj) {
        onClick(((TextView) (obj)));
        return Unit.INSTANCE;
    }
}
