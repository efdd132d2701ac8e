/*
 * Handles the clear option of the end-date dialog. It closes the dialog, empties both the end-date
 * label and the view model's validity end, then refreshes the submit state.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 清空证件失效日期 */
public final class ClearEndDate extends Lambda implements Function1 {
    public final ConfirmDialogBinder binder;

    public final BottomDialog dialog;

    @Override
    public Object invoke(Object textView) {
        onClearEndDate((TextView) textView);
        return Unit.INSTANCE;
    }

    public ClearEndDate(ConfirmDialogBinder confirmDialogBinder, BottomDialog bottomDialog) {
        super(1);
        this.binder = confirmDialogBinder;
        this.dialog = bottomDialog;
    }

    /**
     * The activity is reached through the binder's endTimeClick. The end date becomes an empty
     * string, not null, in both the label and the view model.
     */
    public final void onClearEndDate(TextView tv) {
        this.dialog.dismiss();
        TextView tvIdEndTime = (TextView) binder.endTimeClick.activity.findViewById(R.id.tvIdEndTime);
        tvIdEndTime.setText("");
        AuthActivity.getViewModel(binder.endTimeClick.activity).getValidityEnd().setValue("");
        AuthActivity.updateSubmitState(binder.endTimeClick.activity);
    }
}
