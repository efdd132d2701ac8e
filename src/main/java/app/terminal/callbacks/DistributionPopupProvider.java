/*
 * Builds a new filter popup bound to the terminal choosing screen on every call. Its backdrop
 * color is taken from the color_000000_50 resource. Nothing is cached here, so a caller that needs
 * a single popup must keep the result.
 */
package app.terminal.callbacks;

import app.common.utils.KeyboardUtils;
import app.filter.dialog.ExtendedFilterPopup;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DistributionPopupProvider extends Lambda<ExtendedFilterPopup> implements Function0<ExtendedFilterPopup> {
    public final DistributionChooseTerminalActivity owner;

    public DistributionPopupProvider(DistributionChooseTerminalActivity activity) {
        super(0);
        this.owner = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ExtendedFilterPopup invoke() {
        // the last four constructor arguments at their defaults
        return new ExtendedFilterPopup(this.owner, false, 0, 0, KeyboardUtils.getColor(this.owner, R.color.color_000000_50));
    }
}
