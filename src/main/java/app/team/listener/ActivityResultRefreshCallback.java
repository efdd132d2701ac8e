/*
 * Handles the result of an activity started from the salesman list fragment: whatever the result,
 * it asks the fragment for the total again and then empties the search box.
 */
package app.team.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MySalesmanFragment;
import com.dalbero.zhy.widget.ClearEditText;

/**
 * [ActivityResultRefreshCallback] 用于Activity结果回调后的刷新（清空搜索框并重新获取总数）。
 */
public final class ActivityResultRefreshCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final MySalesmanFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult result) {
        fragment.requestTotal();
        // getView() is used without a null check, so this must run while the fragment still has a
        // view.
        ClearEditText searchView = (ClearEditText)fragment.getView().findViewById(R.id.etSearch);
        searchView.setText("");
    }

    public ActivityResultRefreshCallback(MySalesmanFragment fragment) {
        this.fragment = fragment;
    }
}
