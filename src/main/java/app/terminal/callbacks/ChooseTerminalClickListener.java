/*
 * A click listener that asks the terminal choosing screen to submit its current selection,
 * whichever view was clicked. It keeps no state beyond the owning activity.
 */
package app.terminal.callbacks;

import android.view.View;

import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

public final class ChooseTerminalClickListener implements View.OnClickListener {
    public final DistributionChooseTerminalActivity owner;

    public ChooseTerminalClickListener(DistributionChooseTerminalActivity activity) {
        this.owner = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.submitSelection();
    }
}
