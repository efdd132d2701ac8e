/*
 * Click callback for the home promotional-material TextView. It ignores the clicked view and, when
 * the fragment has an activity, passes a PromotionalMaterialOpener built around itself to
 * AuthKt.checkAuth.
 */
package app.home.callback;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.AuthKt;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromotionalMaterialClick extends Lambda implements Function1 {
    /**
     * PromotionalMaterialOpener reads this field to find the activity when it opens the screen.
     */
    public final HomeFragment homeFragment;

    public PromotionalMaterialClick(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        onPromotionalMaterialClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onPromotionalMaterialClick(TextView textView) {
        FragmentActivity activity = this.homeFragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new PromotionalMaterialOpener(this));
        }
    }
}
