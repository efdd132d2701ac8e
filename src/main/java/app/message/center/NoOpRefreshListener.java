package app.message.center;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Single shared instance whose callback ignores its argument entirely.
 */
public final class NoOpRefreshListener implements e.s.a.a.g.b_2 {
    public static final NoOpRefreshListener INSTANCE = new NoOpRefreshListener();

    @Override // e.s.a.a.g.b_2
    public final void a(RefreshLayout it) {
    }
}
