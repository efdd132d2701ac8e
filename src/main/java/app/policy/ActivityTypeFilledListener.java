/*
 * Enables the confirm button of the activity-type screen only when every policy item in the list
 * reports that it is filled, and disables it otherwise. The adapter calls back with the full list
 * on each text change, so the button state is worked out again from the whole list each time.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BasePolicy;
import com.dalbero.zhy.ui.adapter.SetActivityTypeAdapter;
import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTypeFilledListener implements SetActivityTypeAdapter.OnTextChangedListener {
    public final SetActivityTypeActivity activity;

    public ActivityTypeFilledListener(SetActivityTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(int position, List<BasePolicy> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // one entry per filled item; the collected result is not used
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));
        // The scan stops at the first unfilled item: with three items and the second empty, the
        // button is disabled after two checks. An empty list skips the loop and enables the
        // button.
        for (BasePolicy item : dataList) {
            if (!item.getHasFilled()) {
                TextView btn = activity.findViewById(R.id.tvConfirm);
                Intrinsics.checkNotNullExpressionValue(btn, "tvConfirm");
                btn.setEnabled(false);
                return;
            }
            collection.add(Unit.INSTANCE);
        }
        TextView btn = activity.findViewById(R.id.tvConfirm);
        Intrinsics.checkNotNullExpressionValue(btn, "tvConfirm");
        btn.setEnabled(true);
    }
}
