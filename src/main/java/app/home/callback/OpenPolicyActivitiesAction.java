/*
 * A deferred action that MenuItemClickListener hands to AuthKt.checkAuth for the policy row. When
 * run, it starts PolicyActivitiesActivity from the listener's fragment.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenPolicyActivitiesAction extends Lambda implements Function0 {
    public final MenuItemClickListener listener;

    public OpenPolicyActivitiesAction(MenuItemClickListener menuItemClickListener) {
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
        // The activity is fetched fresh through the listener, adapter and fragment chain at
        // invocation time, not captured at click time, so detachment in between is handled.
        FragmentActivity activity = this.listener.adapter.fragment.getActivity();
        if (activity != null) {
            // Because no Pair entries are supplied, the new screen gets no extras.
            AnkoInternals.internalStartActivity(activity, PolicyActivitiesActivity.class, new Pair[0]);
        }
    }
}
