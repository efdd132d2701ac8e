package app.signing;

import h.f.a.a_2;
import h.f.b.j_2;
import h.p_2;

/**
 * A second shared no-op action; invoke() changes no state.
 */
public final class EmptyActionTwo extends j_2 implements a_2 {
    public static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

    /**
     * Empty on purpose of the contract: nothing runs.
     */
    public final void performAction() {
    }

    public EmptyActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return p_2.INSTANCE;
    }
}
