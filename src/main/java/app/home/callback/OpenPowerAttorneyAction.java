/*
 * A deferred action that MenuItemClickListener hands to AuthKt.checkAuth for the power-of-attorney
 * row. When run, it starts PowerAttorneyActivity from the listener's fragment.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.my.PowerAttorneyActivity;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenPowerAttorneyAction extends Lambda implements Function0 {
    public final MenuItemClickListener listener;

    public OpenPowerAttorneyAction(MenuItemClickListener menuItemClickListener) {
        super(0);
        this.listener = menuItemClickListener;
    }

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }

    // Starts the screen only while the fragment is attached to an activity.
    public final void open() {
        // The activity is resolved again here rather than stored, so a fragment that has lost its
        // activity by the time this runs starts nothing.
        FragmentActivity activity = this.listener.adapter.fragment.getActivity();
        if (activity != null) {
            // An empty Pair array passes no extras to PowerAttorneyActivity.
            AnkoInternals.internalStartActivity(activity, PowerAttorneyActivity.class, new Pair[0]);
        }
    }
}
