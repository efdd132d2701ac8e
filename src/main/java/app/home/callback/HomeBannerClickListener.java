/*
 * Opens the web view for a tapped home banner. It uses the fragment's mBannerImageList entry at
 * position minus one as the url extra and also asks for the title bar to be shown. An empty entry
 * opens nothing.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import app.common.log.Logger;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;
import com.dalbero.zhy.webview.WfmWebviewActivity;
import com.youth.banner.listener.OnBannerClickListener;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class HomeBannerClickListener implements OnBannerClickListener {
    public final HomeFragment homeFragment;

    public HomeBannerClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void OnBannerClick(int i) {
        Logger.log("BaseFragment", "position = " + i);
        // Positions are one-based against the list. With three entries, position 3 reads index 2,
        // while position 4 returns here because 3 <= 3.
        if (this.homeFragment.mBannerImageList.size() <= i - 1) {
            return;
        }
        Object obj = this.homeFragment.mBannerImageList.get(i - 1);
        Intrinsics.checkExpressionValueIsNotNull(obj, "mBannerImageList[position - 1]");
        // Only a non-empty entry starts the web view; an empty string leaves the tap without
        // effect.
        if (((CharSequence) obj).length() > 0) {
            FragmentActivity activity = this.homeFragment.getActivity();
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, WfmWebviewActivity.class, new Pair[]{TuplesKt.to("url", this.homeFragment.mBannerImageList.get(i - 1)), TuplesKt.to("show_title_bar", Boolean.TRUE), TuplesKt.to("SHOW_TITLE_CONTENT", "")});
            }
        }
    }
}
