/*
 * Click handler for a picker option in a bottom dialog: it closes the dialog and asks PhotoHelper
 * to pick an image for the binder's activity with request value 3. Picking chains into
 * ChangeCardImagePickCallback, which keeps this object to reach the same binder and activity.
 */
package app.card;

import android.widget.TextView;

import app.util.PhotoHelper;
import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardPickerDialogClick extends Lambda implements Function1 {
    public final ChangeCardDialogBinder binder;
    public final BottomDialog dialog;

    public ChangeCardPickerDialogClick(ChangeCardDialogBinder changeCardDialogBinder, BottomDialog bottomDialog) {
        super(1);
        this.binder = changeCardDialogBinder;
        this.dialog = bottomDialog;
    }

    public Object invoke(Object obj) {
        onDialogItemClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onDialogItemClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        this.dialog.dismiss();
        PhotoHelper.INSTANCE.pickImageForResult(this.binder.activity, 3, new ChangeCardImagePickCallback(this));
    }
}
