/*
 * Click callback for the home switch-account row. It ignores the clicked RelativeLayout and starts
 * SwitchAccountActivity without extras from the fragment's activity. It starts the screen
 * directly, without going through AuthKt.checkAuth.
 */
package app.home.callback;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.fragment.HomeFragment;
import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SwitchAccountClick extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public SwitchAccountClick(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        openSwitchAccount((RelativeLayout) obj);
        return Unit.INSTANCE;
    }

    public final void openSwitchAccount(RelativeLayout relativeLayout) {
        FragmentActivity activity = this.homeFragment.getActivity();
        // A detached fragment has no activity, and the click then does nothing.
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, SwitchAccountActivity.class, new Pair[0]);
        }
    }
}
