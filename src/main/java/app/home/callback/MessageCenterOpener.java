/*
 * Starts MessageCenterActivity from the home fragment's activity, reaching it through the
 * MessageIconClick that created this object. It is the action that MessageIconClick passes to
 * checkAuth.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.message.MessageCenterActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class MessageCenterOpener extends Lambda implements Function0 {
    public final MessageIconClick messageIconClick;

    public MessageCenterOpener(MessageIconClick messageIconClick) {
        super(0);
        this.messageIconClick = messageIconClick;
    }

    @Override
    public Object invoke() {
        openMessageCenter();
        return Unit.INSTANCE;
    }

    public final void openMessageCenter() {
        // The activity is read when the action runs, not when it was built, so a detach in between
        // skips the launch.
        FragmentActivity activity = this.messageIconClick.homeFragment.getActivity();
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, MessageCenterActivity.class, new Pair[0]);
        }
    }
}
