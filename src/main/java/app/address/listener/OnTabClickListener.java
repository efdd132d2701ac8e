package app.address.listener;

import android.view.View;

/**
 * 选项卡点击监听器
 */
public interface OnTabClickListener {

    /**
     * Tab的点击事件
     * @param view View
     * @param position int
     */
    void onItemClick(View view, int position);
}
