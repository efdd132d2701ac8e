package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import h.Unit;
import h.h_2;
import h.f.a.Function0;
import h.f.b.Lambda;
import n.b.a.a.a_2;

/**
 * Deferred action handed to checkAuth. It holds the listener rather than an activity, so the
 * activity is looked up again each time it runs.
 */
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
        FragmentActivity activity = this.listener.adapter.fragment.getActivity();
        if (activity != null) {
            a_2.b(activity, PolicyActivitiesActivity.class, new h_2[0]);
        }
    }
}
