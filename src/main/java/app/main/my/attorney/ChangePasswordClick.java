/*
 * Click handler that opens the password-change screen from the settings screen. The settings
 * activity passes itself in as the context for the launch. invoke casts the clicked view to
 * RelativeLayout, so attaching it to any other kind of view throws a ClassCastException.
 */
package app.main.my.attorney;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.main.my.ChangePasswordActivity;
import com.dalbero.zhy.ui.main.my.SettingActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ChangePasswordClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public ChangePasswordClick(SettingActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object layout) { openChangePassword((RelativeLayout) layout); return Unit.INSTANCE; }

    public final void openChangePassword(RelativeLayout view) {
        // The empty pair array means the intent carries no extras.
        AnkoInternals.internalStartActivity(activity, ChangePasswordActivity.class, new Pair[]{});
    }
}
