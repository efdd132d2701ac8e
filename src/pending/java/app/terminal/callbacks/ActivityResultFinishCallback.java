package app.terminal.callbacks;

import androidx.activity.result.ActivityResult;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

public final class ActivityResultFinishCallback<O> implements c.a.b.b_2<ActivityResult> {
    public final TerminalSelectActivity owner;

    public ActivityResultFinishCallback(TerminalSelectActivity activity) {
        this.owner = activity;
    }

    @Override // c.a.b.b_2
    public final void u(ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK
        if (activityResult.getResultCode() == -1) {
            this.owner.finish();
        }
    }
}
