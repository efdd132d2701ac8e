/*
 * Handles taps on the home feature grid. It wraps the tapped position in a FeatureItemClick and
 * passes that, with the fragment's activity, to AuthKt.checkAuth; while the fragment has no
 * activity the tap is dropped.
 */
package app.home.callback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;

import app.common.AuthKt;

public final class FeatureItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Shared with FeatureItemClick, which reads the featureAdapter and the activity through this
     * field.
     */
    public final HomeFragment homeFragment;

    public FeatureItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        FragmentActivity activity = this.homeFragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new FeatureItemClick(this, i));
        }
    }
}
