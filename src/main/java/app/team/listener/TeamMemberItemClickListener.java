/*
 * Item click listener for the team member list. After hiding the keyboard, it runs an
 * authorization check on the fragment's activity and hands it an OpenTeamDetailHandler built from
 * this listener and the tapped position.
 */
package app.team.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.main.team.MyMemberFragment;

import app.common.AuthKt;
import app.common.utils.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 团队成员项点击监听器
 * 
 * 功能：
 * - 处理团队成员项的点击操作
 * - 隐藏软键盘
 * - 通过 AuthKt.checkAuth 执行点击后的操作
 */
public final class TeamMemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyMemberFragment fragment;

    public TeamMemberItemClickListener(MyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        KeyboardUtils.hideKeyboard(view);
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is ignored. The row itself is not read
        // here; only its position is passed on.
        if (activity != null) {
            AuthKt.checkAuth(activity, new OpenTeamDetailHandler(this, i));
        }
    }
}
