/*
 * Expands or collapses an account row when its container is tapped, by flipping the row bean's
 * showData flag and redrawing only that row. It reads the activity's list and adapter directly, so
 * the list must hold the same data the adapter displays.
 */
package app.ui.home.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SwitchAccountBean;
import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 账号列表子控件点击：切换该项数据的显示/隐藏并刷新该项。
 */
public final class SwitchAccountChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final SwitchAccountActivity activity;

    public SwitchAccountChildClickListener(SwitchAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Only the row's header (the child view the adapter registers) reacts, and clicks on any
        // other registered child view are ignored.
        if (view.getId() == R.id.item_container) {
            // The position indexes the activity's list, which must match the adapter's contents or
            // the wrong bean is toggled.
            SwitchAccountBean switchAccountBean = this.activity.list.get(position);
            switchAccountBean.setShowData(!switchAccountBean.isShowData());
            RecyclerView.Adapter accountAdapter = this.activity.adapter;
            if (accountAdapter != null) {
                // Rebinding only this row applies the flipped flag. If the adapter is still null,
                // the bean changes but nothing redraws.
                accountAdapter.notifyItemChanged(position);
            }
        }
    }
}
