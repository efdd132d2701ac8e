/*
 * Handles a tap in the type list. It stores the position as the current type and highlights it,
 * then rebuilds the activity's shared child list from that type's children and clears the child
 * selection. The child list object is cleared and refilled in place, not replaced, so anything
 * holding that list sees the new contents. A child index of -1 means no child is selected until
 * BillDialogChildClickListener stores a tapped row.
 */
package app.bill;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.BillTypeChildBean;
import com.dalbero.zhy.ui.adapter.BillDialogFilterAdapter;
import com.dalbero.zhy.ui.adapter.BillDialogFilterChildAdapter;
import com.dalbero.zhy.ui.bill.BillDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter type list click listener.
 * Selects the tapped type, refills the child list from it and clears the child selection.
 */
public final class BillDialogTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BillDialogActivity activity;

    public BillDialogTypeClickListener(BillDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        BillDialogActivity.setCurrentIndex(activity, position);
        BillDialogFilterAdapter typeAdapter = BillDialogActivity.getAdapter(activity);
        if (typeAdapter != null) {
            typeAdapter.setSelectedIndex(BillDialogActivity.getCurrentIndex(activity));
        }
        // Reset before refilling so that an old child position cannot point into the new, possibly
        // shorter list.
        BillDialogActivity.setCurrentChildIndex(activity, -1);
        BillDialogActivity.getChildList(activity).clear();
        ArrayList<BillTypeChildBean> childList = BillDialogActivity.getChildList(activity);
        // position indexes getList directly, so it must match the type adapter's row order.
        List<BillTypeChildBean> list = BillDialogActivity.getList(activity).get(position).getList();
        // A type with no children gives an empty child list instead of passing null to addAll.
        if (list == null) {
            list = new ArrayList<>();
        }
        childList.addAll(list);
        BillDialogFilterChildAdapter childAdapter = BillDialogActivity.getChildAdapter(activity);
        // Either adapter may be null; the selection is then held only in the activity's fields.
        if (childAdapter != null) {
            childAdapter.setSelectedIndex(BillDialogActivity.getCurrentChildIndex(activity));
        }
    }
}
