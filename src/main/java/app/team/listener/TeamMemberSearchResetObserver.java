/*
 * LiveData observer for the team member fragment that reacts only to the value 0, re-requesting
 * the team total and emptying the search field. Null and all other values are ignored.
 */
package app.team.listener;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MyMemberFragment;
import com.dalbero.zhy.widget.ClearEditText;

/**
 * 团队成员搜索重置观察者
 * 
 * 功能：
 * - 监听整数值的变化
 * - 当值为0时
 *   1. 重新请求团队总数
 *   2. 清空搜索输入框
 */
public final class TeamMemberSearchResetObserver<T> implements Observer<Integer> {
    public final MyMemberFragment fragment;

    public TeamMemberSearchResetObserver(MyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer num) {
        if (num != null && num.intValue() == 0) {
            fragment.requestTotal();
            ((ClearEditText) fragment.getView().findViewById(R.id.etSearch)).setText("");
        }
    }
}
