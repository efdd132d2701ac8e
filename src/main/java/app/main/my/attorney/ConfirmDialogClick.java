/*
 * Confirm-button handler for the clear-cache dialog that ClearCacheDialogBinder sets up. On click
 * it dismisses the dialog and asks SettingActivity to clear the cache. It then reads the cache
 * size again and writes it into the tvRight label, so the settings row shows the new figure. The
 * binder supplies the activity, and the dialog is held directly.
 */
package app.main.my.attorney;

import android.app.Dialog;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.my.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogClick extends Lambda implements Function1 {
    public final Dialog dialog;

    public ConfirmDialogClick(ClearCacheDialogBinder binder, Dialog dialog) { super(1); this.binder = binder;
        this.dialog = dialog; }

    public final ClearCacheDialogBinder binder;

    @Override
    public Object invoke(Object textView) { confirmAndRefresh((TextView) textView); return Unit.INSTANCE; }

    public final void confirmAndRefresh(TextView it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        dialog.dismiss();
        SettingActivity activity = binder.activity;
        SettingActivity.clearCache(activity, activity);
        // The size is read only after clearing, so the label shows the value after the clear
        // rather than the old one.
        TextView tvRight = binder.activity.findViewById(R.id.tvRight);
        // This throws if the activity's layout has no tvRight view.
        Intrinsics.checkExpressionValueIsNotNull(tvRight, "tvRight");
        tvRight.setText(SettingActivity.getCacheSize(binder.activity));
    }
}
