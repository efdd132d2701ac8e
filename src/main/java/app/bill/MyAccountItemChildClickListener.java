package app.bill;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.bill.MyAccountActivity;

/**
 * Bill item child view click listener for MyAccountActivity.
 * Handles click events on ll_time_filter and ll_bill_filter.
 */
public final class MyAccountItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final MyAccountActivity activity;

    public MyAccountItemChildClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // A view id matching neither filter view is ignored.
        int id = view.getId();
        if (id == R.id.ll_time_filter) {
            MyAccountActivity.openPickDateDialog(activity);
        } else if (id == R.id.ll_bill_filter) {
            MyAccountActivity.launchBillDialog(activity);
        }
    }
}
