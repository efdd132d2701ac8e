/*
 * Responds to a tap on the ID expiry field. The keyboard is hidden from the tapped view, then a
 * bottom dialog with the dialog_id_expire layout is built, bound through a ConfirmDialogBinder
 * that holds this click, and shown.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 弹出底部弹窗 */
public final class IdEndTimeClick extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object textView) {
        // A non-TextView argument fails the cast with ClassCastException.
        showEndTimeDialog((TextView) textView);
        return Unit.INSTANCE;
    }

    public IdEndTimeClick(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void showEndTimeDialog(TextView textView) {
        KeyboardUtilsKt.hideKeyboard(textView);
        BottomDialog bottomDialog = new BottomDialog(activity, R.layout.dialog_id_expire, 0, 4, null);
        bottomDialog.withCallback(new ConfirmDialogBinder(this));
        bottomDialog.show();
    }
}
