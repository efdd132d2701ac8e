/*
 * Factory that the terminal list screen calls to build its activity filter popup, a
 * BasicFilterPopup tied to that screen.
 */
package app.terminal.list.handler;

import com.dalbero.zhy.R;
import app.common.utils.KeyboardUtils;
import app.filter.dialog.BasicFilterPopup;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDialogProvider extends Lambda<BasicFilterPopup> implements Function0<BasicFilterPopup> {
    public final TerminalListActivity activity;

    public ActivityDialogProvider(TerminalListActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Builds a new BasicFilterPopup on every call. Nothing is cached, so each invocation yields a
     * separate popup bound to this activity.
     */
    @Override
    public final BasicFilterPopup invoke() {
        // The last argument is a colour looked up from resources through KeyboardUtils.getColor
        // each time a popup is built.
        return new BasicFilterPopup(activity, false, 0, 0, KeyboardUtils.getColor(activity, R.color.color_000000_50));
    }
}
