/*
 * Handles taps on the home material list. It wraps the adapter and the tapped position in a
 * MaterialDetailOpener and passes that, with the fragment's activity, to AuthKt.checkAuth; with no
 * activity the tap is dropped.
 */
package app.home.callback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;

import app.common.AuthKt;

public final class MaterialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * MaterialDetailOpener reads this field to reach the activity when it runs.
     */
    public final HomeFragment homeFragment;

    public MaterialItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        FragmentActivity activity = this.homeFragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new MaterialDetailOpener(this, baseQuickAdapter, i));
        }
    }
}
