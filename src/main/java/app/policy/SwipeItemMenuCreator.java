/*
 * Builds the right-hand swipe menu for each row of SwipeActivity's rate list. onCreateMenu looks
 * up the row's SelectPageListBean through the activity's rateAdapter and uses its defaultType to
 * decide which buttons to add. A row gets no menu when it has no bean or the adapter does not
 * exist yet. Button order matters, because SwipeMenuClickListener treats position 0 as delete.
 */
package app.policy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SelectPageListBean;
import com.dalbero.zhy.ui.policy.SwipeActivity;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import kotlin.text.StringsKt;

public final class SwipeItemMenuCreator implements SwipeMenuCreator {
    public final SwipeActivity activity;

    public SwipeItemMenuCreator(SwipeActivity swipeActivity) {
        this.activity = swipeActivity;
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
        BaseQuickAdapter rateAdapter = this.activity.rateAdapter;
        if (rateAdapter != null) {
            SelectPageListBean selectPageListBean = (SelectPageListBean) rateAdapter.getItem(i);
            if (selectPageListBean != null) {
                // Every button has the same width, the dp_100 dimension converted to pixels.
                int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(R.dimen.dp_100);
                String defaultType = selectPageListBean.getDefaultType();
                boolean hasDefaultType = false;
                // hasDefaultType ends true only for a non-null, non-blank defaultType. Null stays
                // false. A blank value is set to true and then flipped to false. Text such as "x"
                // stays false and is then flipped to true.
                if (defaultType != null) {
                    if (StringsKt.isBlank(defaultType)) {
                        hasDefaultType = true;
                    }
                    hasDefaultType ^= true;
                }
                SwipeMenuItem swipeMenuItem;
                // Items that are not yet the default also get a "set default" entry
                if (!hasDefaultType) {
                    swipeMenuItem = new SwipeMenuItem(this.activity);
                    swipeMenuItem.setBackgroundColorResource(R.color.cFF3B30);
                    swipeMenuItem.setWidth(dimensionPixelSize);
                    // -1 is the value of the platform's MATCH_PARENT constant; as a color, -1 is
                    // opaque white.
                    swipeMenuItem.setHeight(-1);
                    swipeMenuItem.setText("删除");
                    swipeMenuItem.setTextColor(-1);
                    swipeMenuItem.setTextSize(20);
                    rightMenu.addMenuItem(swipeMenuItem);
                    swipeMenuItem = new SwipeMenuItem(this.activity);
                    swipeMenuItem.setBackground(R.drawable.swipe_menu_default_bg);
                    swipeMenuItem.setWidth(dimensionPixelSize);
                    swipeMenuItem.setHeight(-1);
                    swipeMenuItem.setText("默认");
                    swipeMenuItem.setTextColor(-1);
                    swipeMenuItem.setTextSize(20);
                    rightMenu.addMenuItem(swipeMenuItem);
                    return;
                }
                // Rows that already have a default type get only the delete button, at position 0.
                swipeMenuItem = new SwipeMenuItem(this.activity);
                swipeMenuItem.setBackground(R.drawable.swipe_menu_delete_bg);
                swipeMenuItem.setWidth(dimensionPixelSize);
                swipeMenuItem.setHeight(-1);
                swipeMenuItem.setText("删除");
                swipeMenuItem.setTextColor(-1);
                swipeMenuItem.setTextSize(20);
                rightMenu.addMenuItem(swipeMenuItem);
            }
        }
    }
}
