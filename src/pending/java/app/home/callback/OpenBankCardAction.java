package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.card.MyBankCardActivity;

import h.Unit;
import h.h_2;
import h.f.a.Function0;
import h.f.b.Lambda;
import n.b.a.a.a_2;

/**
 * Passed to checkAuth for the bank card row. It keeps the listener, not the activity, so the
 * activity is fetched again when it runs.
 */
public final class OpenBankCardAction extends Lambda implements Function0 {
    public final MenuItemClickListener listener;

    public OpenBankCardAction(MenuItemClickListener menuItemClickListener) {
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
            a_2.b(activity, MyBankCardActivity.class, new h_2[0]);
        }
    }
}
