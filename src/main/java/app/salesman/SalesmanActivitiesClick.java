/*
 * Turns a tap on a TextView into opening AllotTerminalDetailsActivity's activity dialog, as a
 * one-argument Kotlin function.
 */
package app.salesman;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;

import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * On a tap, closes the soft keyboard and then opens the activity dialog.
 */
public final class SalesmanActivitiesClick extends Lambda implements Function1 {
    public final AllotTerminalDetailsActivity activity;

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts its argument to TextView. Any other object throws
        // ClassCastException, and the bridge always returns Unit.
        invoke((TextView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        // The keyboard is hidden before the dialog is shown.
        KeyboardUtils.hideKeyboard(it);
        activity.showActivityDialog();
    }

    public SalesmanActivitiesClick(AllotTerminalDetailsActivity activity) {
        // Arity 1 for the single tapped view.
        super(1);
        this.activity = activity;
    }
}
