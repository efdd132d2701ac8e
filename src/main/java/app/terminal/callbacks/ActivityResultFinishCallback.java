/*
 * Closes the terminal selection screen when a launched activity reports success. Any other result
 * code, such as a cancel, leaves the screen open.
 */
package app.terminal.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

public final class ActivityResultFinishCallback implements ActivityResultCallback<ActivityResult> {
    public final TerminalSelectActivity owner;

    public ActivityResultFinishCallback(TerminalSelectActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK
        if (activityResult.getResultCode() == -1) {
            // finish() returns control to whichever screen started the owner.
            this.owner.finish();
        }
    }
}
