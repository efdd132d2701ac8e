/*
 * Kotlin function object bound to a FrameLayout click; it only finishes the dialog activity, so
 * tapping the layout closes it without setting any result.
 */
package app.bill;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.bill.BillDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Layout click action.
 * Finishes the activity when the layout is tapped.
 */
public final class BillDialogCloseAction extends Lambda implements Function1 {
    private final BillDialogActivity activity;

    public BillDialogCloseAction(BillDialogActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onLayoutClick(FrameLayout frameLayout) {
        activity.finish();
    }

    /**
     * Function1 entry point: the argument is cast to FrameLayout, so any other type throws
     * ClassCastException, and Unit is returned as Kotlin lambdas require.
     */
    @Override
    public Object invoke(Object p0) {
        onLayoutClick((FrameLayout) p0);
        return Unit.INSTANCE;
    }
}
