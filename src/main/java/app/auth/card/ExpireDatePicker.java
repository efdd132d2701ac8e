/*
 * Handles the choose-date option of the end-date dialog. It closes the dialog first, then opens
 * the date picker on the activity reached through the binder. The picker targets the end-date
 * label with type 02, which DatePickedCallback stores into validity end.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 失效日期调用日期选择器 */
public final class ExpireDatePicker extends Lambda implements Function1 {
    public final ConfirmDialogBinder binder;

    public final BottomDialog dialog;

    @Override
    public Object invoke(Object textView) {
        onExpireDateClick((TextView) textView);
        return Unit.INSTANCE;
    }

    public ExpireDatePicker(ConfirmDialogBinder confirmDialogBinder, BottomDialog bottomDialog) {
        super(1);
        this.binder = confirmDialogBinder;
        this.dialog = bottomDialog;
    }

    public final void onExpireDateClick(TextView tv) {
        // Unlike the start-date picker, the target label is looked up by id rather than taken from
        // the tapped view.
        this.dialog.dismiss();
        AuthActivity authActivity = binder.endTimeClick.activity;
        TextView tvIdEndTime = (TextView) authActivity.findViewById(R.id.tvIdEndTime);
        AuthActivity.showDatePicker(authActivity, tvIdEndTime, "选择失效日期", "02");
    }
}
