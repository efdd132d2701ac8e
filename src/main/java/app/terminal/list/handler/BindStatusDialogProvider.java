/*
 * Factory that the terminal list screen calls to build its bind-status filter popup, an
 * IndexedFilterPopup tied to that screen.
 */
package app.terminal.list.handler;

import com.dalbero.zhy.R;
import app.common.utils.KeyboardUtils;
import app.filter.dialog.IndexedFilterPopup;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindStatusDialogProvider extends Lambda<IndexedFilterPopup> implements Function0<IndexedFilterPopup> {
    public final TerminalListActivity activity;

    public BindStatusDialogProvider(TerminalListActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns a new IndexedFilterPopup on every call, with the same arguments as the other
     * providers in this package.
     */
    @Override
    public final IndexedFilterPopup invoke() {
        // The colour argument is resolved from resources through KeyboardUtils.getColor on every
        // call, with the activity as context.
        return new IndexedFilterPopup(activity, false, 0, 0, KeyboardUtils.getColor(activity, R.color.color_000000_50));
    }
}
