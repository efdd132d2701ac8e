/*
 * Binds AllocationPolicyBean rows into a recycler list for AllocationPolicyActivity. For each row,
 * bindItem copies the bean's icon resource and title into the row views. It then attaches an
 * AllocationPolicyItemClick that carries this adapter and that bean, so a tap can open the
 * matching screen through the adapter's activity.
 */
package app.policy;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AllocationPolicyBean;
import com.dalbero.zhy.ui.policy.AllocationPolicyActivity;

import app.common.adapter.BaseRecyclerAdapter;
import app.common.utils.ViewUtilsKt;

public final class AllocationPolicyItemAdapter extends BaseRecyclerAdapter<AllocationPolicyBean> {
    public final AllocationPolicyActivity activity;

    public AllocationPolicyItemAdapter(AllocationPolicyActivity allocationPolicyActivity) {
        super();
        this.activity = allocationPolicyActivity;
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.ViewHolder viewHolder, int i, AllocationPolicyBean allocationPolicyBean) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.imgIcon);
        // Views missing from the row layout are skipped, so the bind does not fail.
        if (imageView != null) {
            imageView.setImageResource(allocationPolicyBean.getIcon());
        }
        TextView textView = (TextView) viewHolder.getView(R.id.txtTitle);
        if (textView != null) {
            textView.setText(allocationPolicyBean.getA());
        }
        // A new click handler is built on every bind, so a recycled row always acts on the bean it
        // currently shows.
        ViewUtilsKt.setOnClick(viewHolder.itemView, new AllocationPolicyItemClick(this, allocationPolicyBean));
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_allocation_policy;
    }
}
