/*
 * Touch listener for SelectRateTemplateActivity that, when a touch is released, unselects tvSort
 * and hides the activity's basic filter, without ever consuming the event.
 */
package app.merchant.callback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.common.log.Logger;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;
import com.xs.template.base.UenBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SortTouchListener implements View.OnTouchListener {
    public final SelectRateTemplateActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 1 is MotionEvent.ACTION_UP: close the sort popup once the touch is released
        if (event != null && event.getAction() == 1) {
            String tag = UenBaseActivity.Companion.getTAG();
            Logger.debug(tag);
            TextView tvSort = (TextView) this.activity.findViewById(R.id.tvSort);
            Intrinsics.checkNotNullExpressionValue(tvSort, "tvSort");
            tvSort.setSelected(false);
            SelectRateTemplateActivity.accessGetBasicFilter(this.activity).hide();
        }
        // Returning false lets the touched view still handle the event as usual.
        return false;
    }

    public SortTouchListener(SelectRateTemplateActivity activity) {
        this.activity = activity;
    }
}
