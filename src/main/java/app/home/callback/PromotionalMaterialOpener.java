/*
 * Action run through AuthKt.checkAuth for the promotional-material entry. It starts
 * PromotionalMaterialActivity with no extras from the home fragment's activity, reaching that
 * activity through the PromotionalMaterialClick that created it.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.home.PromotionalMaterialActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class PromotionalMaterialOpener extends Lambda implements Function0 {
    public final PromotionalMaterialClick promotionalMaterialClick;

    public PromotionalMaterialOpener(PromotionalMaterialClick promotionalMaterialClick) {
        super(0);
        this.promotionalMaterialClick = promotionalMaterialClick;
    }

    @Override
    public Object invoke() {
        openPromotionalMaterial();
        return Unit.INSTANCE;
    }

    public final void openPromotionalMaterial() {
        // The activity is looked up only now, so if the fragment detached after the click, the
        // launch is skipped without notice.
        FragmentActivity activity = this.promotionalMaterialClick.homeFragment.getActivity();
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, PromotionalMaterialActivity.class, new Pair[0]);
        }
    }
}
