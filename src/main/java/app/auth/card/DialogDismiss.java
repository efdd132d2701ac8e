package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 关闭弹窗 */
public final class DialogDismiss extends Lambda implements Function1 {
    public final BottomDialog dialog;

    @Override
    public Object invoke(Object textView) {
        onDialogDismiss((TextView) textView);
        return Unit.INSTANCE;
    }

    public DialogDismiss(BottomDialog bottomDialog) {
        super(1);
        this.dialog = bottomDialog;
    }

    public final void onDialogDismiss(TextView tv) {
        this.dialog.dismiss();
    }
}
