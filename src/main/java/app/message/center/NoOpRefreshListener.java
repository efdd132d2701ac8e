/*
 * Single shared load-more listener whose callback does nothing, so it never calls finishLoadMore
 * on the layout.
 */
package app.message.center;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class NoOpRefreshListener implements OnLoadMoreListener {
    public static final NoOpRefreshListener INSTANCE = new NoOpRefreshListener();

    @Override
    public final void onLoadMore(RefreshLayout it) {
    }
}
