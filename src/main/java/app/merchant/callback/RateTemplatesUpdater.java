/*
 * Callback that takes a list of rate templates and replaces the data of
 * SelectRateTemplateActivity's adapter, which it reaches through the accessGetAdapter accessor.
 */
package app.merchant.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateTemplatesUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SelectRateTemplateActivity activity;

    public final void update(List<RateTemplateBean> it) {
        BaseQuickAdapter adapter = SelectRateTemplateActivity.accessGetAdapter(this.activity);
        // If the activity has no adapter yet, the list is dropped, and setNewData replaces the old
        // items rather than appending.
        if (adapter != null) {
            adapter.setNewData(it);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        update((List) obj);
        return Unit.INSTANCE;
    }

    public RateTemplatesUpdater(SelectRateTemplateActivity activity) {
        super(1);
        this.activity = activity;
    }
}
