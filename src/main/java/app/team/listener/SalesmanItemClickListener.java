/*
 * Handles a tap on a salesman list row: it hides the soft keyboard, then, if the fragment has an
 * activity, runs checkAuth with a SalesmanItemClickHandler built from this listener and the tapped
 * position.
 */
package app.team.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.main.team.MySalesmanFragment;

import app.common.AuthKt;
import app.common.utils.KeyboardUtils;

/**
 * [SalesmanItemClickListener] 业务员列表项点击事件监听器。
 */
public final class SalesmanItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MySalesmanFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The keyboard is hidden before the activity check, so it closes even when the click goes
        // no further.
        KeyboardUtils.hideKeyboard(view);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new SalesmanItemClickHandler(this, position));
        }

    }

    public SalesmanItemClickListener(MySalesmanFragment fragment) {
        this.fragment = fragment;
    }

}
