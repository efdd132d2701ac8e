/*
 * Click handler bound to a TerminalAllotActivity. The generic Function1 entry casts its argument
 * to TextView and passes it to the typed invoke, which hides the keyboard and then opens the
 * activity's activities dialog. It always returns Unit.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllotActivitiesClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalAllotActivity this$0;

    public AllotActivitiesClickHandler(TerminalAllotActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        // A non-TextView argument throws ClassCastException here, before the keyboard or the
        // dialog is touched.
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        // The keyboard is hidden first, then the activities dialog is opened.
        KeyboardUtils.hideKeyboard(it);
        this.this$0.showActivitiesDialog();
    }
}
