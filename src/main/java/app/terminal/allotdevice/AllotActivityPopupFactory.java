/*
 * Supplies a new BasicFilterPopup on every invoke, bound to the TerminalAllotActivity it was built
 * with.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import com.dalbero.zhy.R;
import app.common.utils.KeyboardUtils;
import app.filter.dialog.BasicFilterPopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllotActivityPopupFactory extends Lambda<BasicFilterPopup> implements Function0<BasicFilterPopup> {
    public final TerminalAllotActivity this$0;

    public AllotActivityPopupFactory(TerminalAllotActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public final BasicFilterPopup invoke() {
        // The boolean and the two ints are fixed at false, 0 and 0. The color is the
        // color_000000_50 resource, resolved against the activity through KeyboardUtils.getColor.
        return new BasicFilterPopup(this.this$0, false, 0, 0, KeyboardUtils.getColor(this.this$0, R.color.color_000000_50));
    }
}
