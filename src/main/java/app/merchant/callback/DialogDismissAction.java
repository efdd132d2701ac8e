package app.merchant.callback;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final Dialog dialog;

    @Override
    public Object invoke(Object obj) {
        dismissDialog((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(TextView it) {
        Intrinsics.checkNotNullParameter(it, "");
        this.dialog.dismiss();
    }

    public DialogDismissAction(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
