/*
 * Handles taps on the swipe-menu buttons of SwipeActivity's rate list. onItemClick closes the open
 * menu and then acts only on the right-hand menu. The button at position 0 removes row i from
 * rateAdapter and shows a confirmation toast. This pairs with SwipeItemMenuCreator, which always
 * puts the delete button first.
 */
package app.policy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.SelectPageListBean;
import com.dalbero.zhy.ui.policy.SwipeActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import app.common.utils.ViewUtilsKt;

public final class SwipeMenuClickListener implements OnItemMenuClickListener {
    public final SwipeActivity activity;

    public SwipeMenuClickListener(SwipeActivity swipeActivity) {
        this.activity = swipeActivity;
    }

    @Override
    public final void onItemClick(SwipeMenuBridge menuBridge, int i) {
        // The menu is closed first, so it does not stay open over a row that is about to be
        // removed.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int position = menuBridge.getPosition();
        BaseQuickAdapter rateAdapter;
        // -1 is the right-hand swipe menu
        if (direction == -1) {
            if (position != 0) {
                if (position == 1) {
                    rateAdapter = this.activity.rateAdapter;
                    if (rateAdapter != null) {
                        SelectPageListBean item = (SelectPageListBean) rateAdapter.getItem(i);
                    }
                }
            } else {
                rateAdapter = this.activity.rateAdapter;
                if (rateAdapter != null) {
                    // i is the adapter position of the swiped row, while position is the index of
                    // the button within the menu.
                    rateAdapter.remove(i);
                }
                ViewUtilsKt.showToast("删除成功");
            }
        }
    }
}
