/*
 * Recycler adapter for the menu list on the mine fragment. Each row uses the item_mine_menu layout
 * and is filled from a MineMenu entry's icon, title and description. Each row also gets a click
 * listener built from this adapter and that row's entry.
 */
package app.home.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.fragment.MineFragment;

import app.common.MineMenu;
import app.common.adapter.BaseRecyclerAdapter;
import app.common.utils.ViewUtilsKt;

/**
 * 我的菜单列表适配器
 */
public final class MineMenuAdapter extends BaseRecyclerAdapter<MineMenu> {
    public final MineFragment fragment;

    public MineMenuAdapter(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.ViewHolder holder, int position, MineMenu t) {
        ImageView icon = (ImageView) holder.getView(R.id.imageView46);
        // Each view is null-checked, so if a row lacks one of these ids that part is skipped
        // rather than throwing.
        if (icon != null) {
            icon.setImageResource(t.getIcon());
        }
        TextView title = (TextView) holder.getView(R.id.tvName);
        if (title != null) {
            title.setText(t.getTitle());
        }
        TextView content = (TextView) holder.getView(R.id.tvDesc);
        if (content != null) {
            content.setText(t.getContent());
        }
        View nv = holder.itemView;
        // A new MenuItemClickListener is built on every bind, capturing the entry bound at this
        // position.
        ViewUtilsKt.setOnClick(nv, new MenuItemClickListener(this, t));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mine_menu;
    }
}
