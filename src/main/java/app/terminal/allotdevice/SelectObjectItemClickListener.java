/*
 * Row-click listener for SelectObjectActivity's list. It passes the clicked position to the
 * adapter, stores that row's item as selectedItem and enables the confirm button.
 * SelectObjectConfirmHandler later reads that selectedItem.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentItem;
import com.dalbero.zhy.ui.adapter.SelectObjectAdapter;

public final class SelectObjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectObjectActivity this$0;

    public SelectObjectItemClickListener(SelectObjectActivity selectObjectActivity) {
        this.this$0 = selectObjectActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        SelectObjectAdapter adapter = this.this$0.adapter;
        if (adapter != null) {
            adapter.setIndex(i);
        }
        SelectObjectActivity selectObjectActivity = this.this$0;
        BaseQuickAdapter adapter2 = selectObjectActivity.adapter;
        // With no adapter, selectedItem becomes null; SelectObjectConfirmHandler then shows its
        // warning instead of returning a result.
        selectObjectActivity.selectedItem = adapter2 != null ? (QueryDirectAgentItem) adapter2.getItem(i) : null;
        TextView tvConfirm = (TextView) this.this$0.findViewById(R.id.tvConfirm);
        tvConfirm.setEnabled(true);
    }
}
