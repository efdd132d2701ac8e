/*
 * Replaces the trading details list shown by the activity. The list given to invoke becomes the
 * adapter's data through setNewData, so each call overwrites the earlier rows instead of appending
 * to them.
 */
package app.performance.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TradingDetailsListUpdater extends Lambda implements Function1 {
    public final TradingAndActivationDetailsActivity this$0;

    public TradingDetailsListUpdater(TradingAndActivationDetailsActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    public final void updateList(List<TradingDetailsListResponse> data) {
        BaseQuickAdapter adapter = this.this$0.adapter;
        // When no adapter exists yet, the data is dropped without error.
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

    @Override
    public Object invoke(Object obj) {
        updateList((List) obj);
        return Unit.INSTANCE;
    }
}
