/*
 * Handles a warning message from the activity-type screen by showing it as a warning toast,
 * opening the allocation policy screen and closing the current one.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.policy.AllocationPolicyActivity;
import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AllocationWarningObserver<T> implements Observer<String> {
    public final SetActivityTypeActivity activity;

    public AllocationWarningObserver(SetActivityTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String msg) {
        ViewUtilsKt.showToastWithDuration(msg, CustomToast.WARNING);
        // The empty Pair array starts the allocation screen with no intent extras.
        AnkoInternals.internalStartActivity(activity, AllocationPolicyActivity.class, new Pair[0]);
        activity.finish();
    }
}
