/*
 * Shows each activity item's deposit amount in a recycler row. The row whose position equals the
 * activity's select index is drawn as selected and gets the highlight text colour, and the other
 * rows get the normal colour. The selection lives only in the activity and not in the items. Each
 * row's click goes to ActivityItemClick, which writes the position back and redraws the list.
 */
package app.terminal.callbacks;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import app.common.adapter.BaseRecyclerAdapter;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

public final class ActivityItemAdapter extends BaseRecyclerAdapter<ActivityItemResponse> {

    /**
     * The owning screen holds the selected index; every bind reads it, and ActivityItemClick
     * writes it.
     */
    public final TerminalSelectActivity activity;

    public ActivityItemAdapter(TerminalSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.ViewHolder holder, int i, ActivityItemResponse t) {
        FrameLayout fl_root = (FrameLayout)holder.getView(R.id.fl_root);//fl_root

        TextView  tvBottomAmountPrice = (TextView)holder.getView(R.id.tvBottomAmountPrice);
        if (tvBottomAmountPrice != null) {
            // The amount is joined to the yuan sign by plain string concatenation, with no number
            // formatting.
            tvBottomAmountPrice.setText(t.getDepositAmount() + "元");
        }


        // Both branches set the selected state and the colour because holders are recycled; a
        // reused row would otherwise keep the state of the row it last showed.
        if(activity.getSelectIndex() == i){
            if(fl_root!=null)
            {
                fl_root.setSelected(true);
            }
            if(tvBottomAmountPrice!=null){
                // 选中项的文字颜色
                tvBottomAmountPrice.setTextColor(KeyboardUtils.getColor(activity, R.color.cFF6A00));
            }
        }else{
            if(fl_root!=null)
            {
                fl_root.setSelected(false);
            }
            if(tvBottomAmountPrice!=null){
                // 未选中项的文字颜色
                tvBottomAmountPrice.setTextColor(KeyboardUtils.getColor(activity, R.color.c333333));
            }
        }


        // A new callback that captures this bind position is made on every bind.
        ViewUtilsKt.setOnClick(holder.itemView, new ActivityItemClick(this,i));
    }

    @Override
    public int getLayoutId(int i) {
        // 活动条目的布局
        return R.layout.item_policy_activity;
    }
}
