/*
 * Click handler for a text on the settings screen that only opens SettingActivity's confirm
 * dialog. The click itself changes no state.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.my.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingLogoutClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public SettingLogoutClick(SettingActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object textView) { onClick((TextView) textView); return Unit.INSTANCE; }

    public final void onClick(TextView view) {
        SettingActivity.showConfirmDialog(activity);
    }
}
