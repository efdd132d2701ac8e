package app.bill;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.bill.MyAccountActivity;

/**
 * Bill item child view click listener for MyAccountActivity.
 * Handles click events on a month header's tv_month and tvScreening, which BillAdapter registers.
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
        if (id == R.id.tv_month) {
            MyAccountActivity.openPickDateDialog(activity);
        } else if (id == R.id.tvScreening) {
            MyAccountActivity.launchBillDialog(activity);
        }
    }
}
