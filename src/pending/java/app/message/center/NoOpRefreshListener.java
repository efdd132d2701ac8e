package app.message.center;

import e.s.a.a.a.i_2;

/**
 * Single shared instance whose callback ignores its argument entirely.
 */
public final class NoOpRefreshListener implements e.s.a.a.g.b_2 {
    public static final NoOpRefreshListener INSTANCE = new NoOpRefreshListener();

    @Override // e.s.a.a.g.b_2
    public final void a(i_2 it) {
    }
}
