/*
 * A deferred action that MenuItemClickListener passes to AuthKt.checkAuth. When invoked, it opens
 * MyBankCardActivity from the fragment behind the listener's adapter.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.card.MyBankCardActivity;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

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
        // It looks the activity up again at run time instead of reusing the one from the click
        // handler, so a fragment detached in between leads to no launch.
        FragmentActivity activity = this.listener.adapter.fragment.getActivity();
        if (activity != null) {
            // The empty Pair array means the started activity receives no intent extras.
            AnkoInternals.internalStartActivity(activity, MyBankCardActivity.class, new Pair[0]);
        }
    }
}
