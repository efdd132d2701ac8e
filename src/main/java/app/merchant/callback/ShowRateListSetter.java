/*
 * Callback that puts a received list of ShowRateBean items into MerchantDetailsRateFragment's
 * adapter, replacing whatever the adapter held before.
 */
package app.merchant.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.ShowRateBean;
import com.dalbero.zhy.ui.merchants.MerchantDetailsRateFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowRateListSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantDetailsRateFragment fragment;

    public final void setList(List<ShowRateBean> it) {
        BaseQuickAdapter adapter = this.fragment.adapter;
        // When the fragment has no adapter yet, the list is discarded, and nothing holds it for
        // later.
        if (adapter != null) {
            adapter.setNewData(it);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        setList((List) obj);
        return Unit.INSTANCE;
    }

    public ShowRateListSetter(MerchantDetailsRateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
