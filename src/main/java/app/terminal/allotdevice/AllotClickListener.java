/*
 * Click listener that calls confirmReturnDevices on the activity when getAllotType is true, and
 * returnSelectedDevices otherwise.
 */
package app.terminal.allotdevice;

import android.view.View;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

public final class AllotClickListener implements View.OnClickListener {
    public final TerminalAllotActivity activity;

    @Override
    public final void onClick(View view) {
        if (this.activity.getAllotType()) {
            this.activity.confirmReturnDevices();
        } else {
            this.activity.returnSelectedDevices();
        }
    }

    public AllotClickListener(TerminalAllotActivity terminalAllotActivity) {
        this.activity = terminalAllotActivity;
    }
}
