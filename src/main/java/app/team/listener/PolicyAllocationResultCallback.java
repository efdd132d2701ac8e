/*
 * Activity-result callback that logs a debug line and calls policyInfoRequest(false) on the
 * salesman basic fragment; the result is not read, so any result code triggers the refresh.
 */
package app.team.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;

import app.common.log.Logger;

/**
 * [PolicyAllocationResultCallback] 回调：分配政策结果后刷新政策信息。
 */
public final class PolicyAllocationResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final SalesmanBasicFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult it) {
        Logger.debug("BaseFragment", "---分配政策----");
        fragment.policyInfoRequest(false);
    }

    public PolicyAllocationResultCallback(SalesmanBasicFragment fragment) {
        this.fragment = fragment;
    }
}
