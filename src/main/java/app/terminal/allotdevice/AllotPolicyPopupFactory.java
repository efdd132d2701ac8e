/*
 * Supplies the ExtendedFilterPopup that TerminalAllotActivity uses. It passes the activity, the
 * fixed values false, 0 and 0, and the color_000000_50 color resolved from that activity.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.R;
import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import app.filter.dialog.ExtendedFilterPopup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new popup bound to the activity. Nothing here caches or reuses an earlier
 * instance.
 */
public final class AllotPolicyPopupFactory extends Lambda<ExtendedFilterPopup> implements Function0<ExtendedFilterPopup> {
    /**
     * Set once in the constructor. The popup is created against this activity, and the color is
     * resolved through it.
     */
    public final TerminalAllotActivity activity;

    @Override
    public final ExtendedFilterPopup invoke() {
        // the arguments after the first two take their defaults
        return new ExtendedFilterPopup(this.activity, false, 0, 0, KeyboardUtils.getColor(this.activity, R.color.color_000000_50));
    }

    public AllotPolicyPopupFactory(TerminalAllotActivity terminalAllotActivity) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.activity = terminalAllotActivity;
    }
}
