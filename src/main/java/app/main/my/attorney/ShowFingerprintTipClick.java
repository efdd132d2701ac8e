/*
 * Row click in settings that shows the fingerprint tip dialog through SettingActivity. The clicked
 * view must be a RelativeLayout because invoke casts it.
 */
package app.main.my.attorney;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.main.my.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFingerprintTipClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public ShowFingerprintTipClick(SettingActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object layout) { showFingerprintTip((RelativeLayout) layout); return Unit.INSTANCE; }

    public final void showFingerprintTip(RelativeLayout view) {
        SettingActivity.showFingerprintTip(activity);
    }
}
