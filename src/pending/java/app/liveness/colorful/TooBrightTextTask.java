package app.liveness.colorful;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.w;

/**
 * Sets the localized too-bright hint text and applies the given visibility to the hint view.
 */
public final class TooBrightTextTask implements Runnable {

    public final FmpColorfulActivity activity;
    public final int visibility;

    public TooBrightTextTask(FmpColorfulActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        // The text is set again on every run, before visibility. So hiding the view also refreshes
        // its text through w.a(activity).b.
        FmpColorfulActivity.E(activity).setText(w.a(activity).b(activity.getResources().getString(R.string.key_liveness_too_bright_text)));
        FmpColorfulActivity.E(activity).setVisibility(visibility);
    }
}
