/*
 * Adapts an IndexedFilterPopup's dismiss listener to a no-argument function that returns Unit.
 */
package app.filter.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterDismissLambda extends Lambda<Unit> implements Function0<Unit> {

    public final IndexedFilterPopup owner;

    @Override
    public Unit invoke() {
        this.invokeDismiss();
        return Unit.INSTANCE;
    }

    public final void invokeDismiss() {
        // The field is checked first, so the call is skipped when no listener is set.
        if (owner.onDismissListener != null) {
            owner.getOnDismissListener().invoke();
        }

    }

    public FilterDismissLambda(IndexedFilterPopup owner) {
        super(0);
        this.owner = owner;
    }
}
