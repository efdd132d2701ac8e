/*
 * Factory that the terminal list screen calls to build its policy filter popup, an
 * ExtendedFilterPopup tied to that screen.
 */
package app.terminal.list.handler;

import com.dalbero.zhy.R;
import app.common.utils.KeyboardUtils;
import app.filter.dialog.ExtendedFilterPopup;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PolicyDialogProvider extends Lambda<ExtendedFilterPopup> implements Function0<ExtendedFilterPopup> {
    public final TerminalListActivity activity;

    public PolicyDialogProvider(TerminalListActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns a new ExtendedFilterPopup on every call; no instance is reused.
     */
    @Override
    public final ExtendedFilterPopup invoke() {
        // The colour argument comes from resources through KeyboardUtils.getColor and is looked up
        // again on each call.
        return new ExtendedFilterPopup(activity, false, 0, 0, KeyboardUtils.getColor(activity, R.color.color_000000_50));
    }
}
