/*
 * Stateless click handler that only hides the soft keyboard for the clicked TextView.
 */
package app.policy;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyboardHideAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * A single shared instance is enough because the handler keeps no state, so one object can
     * serve every view.
     */
    public static final KeyboardHideAction INSTANCE = new KeyboardHideAction();

    public KeyboardHideAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        hideKeyboardOnClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void hideKeyboardOnClick(TextView textView) {
        KeyboardUtils.hideKeyboard(textView);
    }
}
