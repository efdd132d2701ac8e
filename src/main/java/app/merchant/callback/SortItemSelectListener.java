/*
 * Handles a chosen sort option on SelectRateTemplateActivity. It logs the position and unselects
 * tvSort. For a real position, it shows the option's name on tvSort, stores the option's id as the
 * activity's sort order and triggers a new request, all through the activity's accessors.
 */
package app.merchant.callback;

import android.widget.TextView;

import app.common.log.Logger;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BasicFilterBean;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;
import com.xs.template.base.UenBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortItemSelectListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SelectRateTemplateActivity activity;

    @Override
    public Unit invoke(Object obj) {
        // The boxed argument arrives as a Number and is unboxed to call the int overload below.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        String tag = UenBaseActivity.Companion.getTAG();
        Logger.info(tag, "------- " + position);
        TextView tvSort = (TextView) this.activity.findViewById(R.id.tvSort);
        Intrinsics.checkNotNullExpressionValue(tvSort, "tvSort");
        tvSort.setSelected(false);
        // A position of -1 or lower only resets the label, leaving its text, the sort order and
        // the data unchanged, and any other position must be a valid index into the filter list or
        // get throws.
        if (position > -1) {
            TextView tvSort2 = (TextView) this.activity.findViewById(R.id.tvSort);
            Intrinsics.checkNotNullExpressionValue(tvSort2, "tvSort");
            tvSort2.setText(((BasicFilterBean) SelectRateTemplateActivity.accessGetListFilter(this.activity).get(position)).getName());
            SelectRateTemplateActivity selectRateTemplateActivity = this.activity;
            SelectRateTemplateActivity.accessSetSortOrder(selectRateTemplateActivity, ((BasicFilterBean) SelectRateTemplateActivity.accessGetListFilter(selectRateTemplateActivity).get(position)).getId());
            SelectRateTemplateActivity.accessRequest(this.activity);
        }
    }

    public SortItemSelectListener(SelectRateTemplateActivity activity) {
        super(1);
        this.activity = activity;
    }
}
