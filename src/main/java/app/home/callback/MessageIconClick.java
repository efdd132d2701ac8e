/*
 * Click callback for the home message icon. It ignores the clicked ImageView and hands a
 * MessageCenterOpener, built around itself, to AuthKt.checkAuth together with the fragment's
 * activity.
 */
package app.home.callback;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.common.AuthKt;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageIconClick extends Lambda implements Function1 {
    /**
     * MessageCenterOpener reads the activity through this field.
     */
    public final HomeFragment homeFragment;

    public MessageIconClick(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        onMessageIconClick((ImageView) obj);
        return Unit.INSTANCE;
    }

    public final void onMessageIconClick(ImageView imageView) {
        FragmentActivity activity = this.homeFragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new MessageCenterOpener(this));
        }
    }
}
