/*
 * Activity-result callback that logs a debug line and calls terminalInfoRequest(false) on the
 * salesman basic fragment; the result is not read, so any result code triggers the refresh.
 */
package app.team.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;

import app.common.log.Logger;

/**
 * [TerminalAllocationResultCallback] 回调：分配终端结果后刷新终端信息。
 */
public final class TerminalAllocationResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final SalesmanBasicFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult it) {
        Logger.debug("BaseFragment", "+++分配终端++++");
        fragment.terminalInfoRequest(false);
    }

    public TerminalAllocationResultCallback(SalesmanBasicFragment fragment) {
        this.fragment = fragment;
    }
}
