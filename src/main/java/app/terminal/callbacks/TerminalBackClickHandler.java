/*
 * Back-button callback for the terminal management screen. invoke casts the clicked view to an
 * ImageView, and onBackClick finishes the held activity without using the view.
 */
package app.terminal.callbacks;

import android.widget.ImageView;

import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalBackClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public TerminalBackClickHandler(TerminalManagementActivity ac) {
        super(1);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o) {
        this.onBackClick((ImageView) o);
        return Unit.INSTANCE;
    }

    public final void onBackClick(ImageView view) {
        activity.finish();
    }
}
