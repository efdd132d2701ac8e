package app.ui.home.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.home.PromotionalMaterialDetailsActivity;

import h.f.a.l_2;
import h.f.b.j_2;
import h.p_2;

/**
 * 详情页按钮点击回调，交给详情页处理。
 */
public final class DetailsViewClickHandler extends j_2 implements l_2 {

    public final PromotionalMaterialDetailsActivity activity;

    public DetailsViewClickHandler(PromotionalMaterialDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The clicked view is not used, so any click on this handler runs the activity's save routine.
     */
    public final void onViewClick(TextView view) {
        PromotionalMaterialDetailsActivity.runSave(this.activity);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-TextView argument throws ClassCastException before the save starts.
        onViewClick((TextView) obj);
        return p_2.INSTANCE;
    }
}
