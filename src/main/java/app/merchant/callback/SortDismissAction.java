/*
 * No-argument callback for SelectRateTemplateActivity that logs a marker under the base activity's
 * TAG and clears the selected state of the tvSort label.
 */
package app.merchant.callback;

import android.widget.TextView;

import app.common.log.Logger;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;
import com.xs.template.base.UenBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelectRateTemplateActivity activity;

    @Override
    public Unit invoke() {
        onDismiss();
        return Unit.INSTANCE;
    }

    public final void onDismiss() {
        String tag = UenBaseActivity.Companion.getTAG();
        Logger.info(tag, "-------");
        TextView tvSort = (TextView) this.activity.findViewById(R.id.tvSort);
        Intrinsics.checkNotNullExpressionValue(tvSort, "tvSort");
        // The sort item handler and the touch handler also unselect tvSort, so the label ends
        // unselected on each of these paths.
        tvSort.setSelected(false);
    }

    public SortDismissAction(SelectRateTemplateActivity activity) {
        super(0);
        this.activity = activity;
    }
}
