/*
 * Singleton no-argument Kotlin function whose invoke does nothing and returns Unit.
 */
package app.signing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyActionOne extends Lambda implements Function0 {
    public static final EmptyActionOne INSTANCE = new EmptyActionOne();

    public final void performAction() {
    }

    public EmptyActionOne() {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
