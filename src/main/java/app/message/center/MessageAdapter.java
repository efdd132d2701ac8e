/*
 * Recycler adapter for the message list. It uses item_message for every position and, on binding,
 * gives each row a click handler that opens the message details screen from the owning activity.
 */
package app.message.center;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.message.MessageCenterActivity;

import app.common.adapter.BaseRecyclerAdapter;
import app.common.utils.ViewUtilsKt;

public final class MessageAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * The activity that MessageDetailsClick uses as the context for starting the details screen.
     */
    public final MessageCenterActivity activity;

    @Override // app.common.adapter.BaseRecyclerAdapter
    public void bindItem(BaseRecyclerAdapter.ViewHolder holder, int position, Object t) {
        ViewUtilsKt.setOnClick(holder.itemView, new MessageDetailsClick(this));
    }

    @Override // app.common.adapter.BaseRecyclerAdapter
    public int getLayoutId(int position) {
        // item layout resource
        return R.layout.item_message;
    }

    public MessageAdapter(MessageCenterActivity activity) {
        this.activity = activity;
    }
}
