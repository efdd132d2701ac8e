/*
 * Opens the expand-data details screen when a row of the salesman expand-data list is tapped. The
 * row is looked up in the fragment's own eAdapter, not in the adapter passed to onItemClick, and
 * the activity is started with the fragment's businessId and the row's day as the date extra.
 */
package app.team.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.ExtendedDataBean;
import com.dalbero.zhy.ui.main.team.ExpandDataDetailsActivity;
import com.dalbero.zhy.ui.main.team.SalesmanExpandDataFragment;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * [ExpandDataItemClickListener] 扩展数据列表项点击打开详情页。
 */
public final class ExpandDataItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SalesmanExpandDataFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        BaseQuickAdapter dataAdapter = fragment.eAdapter;
        // A null adapter, a null item at the position, or a fragment with no activity each end the
        // click with no navigation.
        if (dataAdapter != null) {
            ExtendedDataBean item = (ExtendedDataBean)dataAdapter.getItem(position);
            if (item != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AnkoInternals.internalStartActivity(activity, ExpandDataDetailsActivity.class, new Pair[]{TuplesKt.to("businessId", fragment.businessId), TuplesKt.to("date", item.getDay())});
                }
            }
        }

    }

    public ExpandDataItemClickListener(SalesmanExpandDataFragment fragment) {
        this.fragment = fragment;
    }
}
