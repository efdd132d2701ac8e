package app.message.center;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Single shared instance that calls aa() on the argument, unlike NoOpRefreshListener.
 */
public final class RefreshCompleteListener implements e.s.a.a.g.b_2 {
    public static final RefreshCompleteListener INSTANCE = new RefreshCompleteListener();

    @Override // e.s.a.a.g.b_2
    public final void a(RefreshLayout it) {
        it.finishLoadMore();
    }
}
