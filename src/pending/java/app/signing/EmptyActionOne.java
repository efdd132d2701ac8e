package app.signing;

import h.f.a.a_2;
import h.f.b.j_2;
import h.p_2;

/**
 * Shared no-op action; invoking it never has a side effect.
 */
public final class EmptyActionOne extends j_2 implements a_2 {
    public static final EmptyActionOne INSTANCE = new EmptyActionOne();

    /**
     * Empty body, so invoke() only returns the constant.
     */
    public final void performAction() {
    }

    public EmptyActionOne() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return p_2.INSTANCE;
    }
}
