/*
 * Adapts the details screen's save button to a one-argument Kotlin function type. invoke casts its
 * argument and forwards it to onViewClick, which ignores the view and runs the activity's static
 * save routine.
 */
package app.ui.home.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.home.PromotionalMaterialDetailsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 详情页按钮点击回调，交给详情页处理。
 */
public final class DetailsViewClickHandler extends Lambda implements Function1 {

    public final PromotionalMaterialDetailsActivity activity;

    public DetailsViewClickHandler(PromotionalMaterialDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onViewClick(TextView view) {
        PromotionalMaterialDetailsActivity.runSave(this.activity);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a TextView.
        onViewClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
