/*
 * Handles child button clicks in the swipe screen's rate policy list by driving the swipe menu of
 * rvRatePolicy. tvSeeMore slides open the right menu of the clicked row. tvAllocation closes
 * whichever menu is open. Other ids only hide the keyboard.
 */
package app.policy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.SwipeActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.common.utils.KeyboardUtils;

public final class SwipeChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SwipeActivity activity;

    public SwipeChildClickListener(SwipeActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        KeyboardUtils.hideKeyboard(view);
        int id = view.getId();
        if (id != R.id.tvAllocation) {
            // The clicked adapter position i selects the row whose right menu opens.
            if (id == R.id.tvSeeMore) {
                ((SwipeRecyclerView) activity.findViewById(R.id.rvRatePolicy)).smoothOpenRightMenu(i);
            }
        } else {
            ((SwipeRecyclerView) activity.findViewById(R.id.rvRatePolicy)).smoothCloseMenu();
        }
    }
}
