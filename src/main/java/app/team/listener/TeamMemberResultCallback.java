/*
 * Activity result callback for the team member fragment. For every returned result, whatever its
 * code or data, it re-requests the team total and then clears the search field.
 */
package app.team.listener;

import androidx.activity.result.ActivityResult;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MyMemberFragment;
import com.dalbero.zhy.widget.ClearEditText;

import androidx.activity.result.ActivityResultCallback;

/**
 * 团队成员结果回调
 * 
 * 功能：
 * - 处理Activity返回的结果
 * - 重新请求团队总数
 * - 清空搜索输入框
 */
public final class TeamMemberResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final MyMemberFragment fragment;

    public TeamMemberResultCallback(MyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        fragment.requestTotal();
        ((ClearEditText) fragment.getView().findViewById(R.id.etSearch)).setText("");
    }
}
