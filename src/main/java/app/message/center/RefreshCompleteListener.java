package app.message.center;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Single shared instance that calls finishLoadMore() on the argument, unlike NoOpRefreshListener.
 */
public final class RefreshCompleteListener implements OnLoadMoreListener {
    public static final RefreshCompleteListener INSTANCE = new RefreshCompleteListener();

    @Override
    public final void onLoadMore(RefreshLayout it) {
        it.finishLoadMore();
    }
}
