/*
 * Page listener for the share register pager that records the newly selected page on the activity
 * and refreshes its indicator. Scroll events fall through to the interface's default
 * implementations.
 */
package development;

import com.dalbero.zhy.bean.CommonPageChange;
import com.dalbero.zhy.ui.development.ShareRegisterActivity;

public final class ShareRegisterPageListener implements CommonPageChange {
    public final ShareRegisterActivity activity;

    public ShareRegisterPageListener(ShareRegisterActivity shareRegisterActivity) {
        this.activity = shareRegisterActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first, so the selection is already set when updateIndicator runs.
        ShareRegisterActivity.setSelected(this.activity, position);
        ShareRegisterActivity.updateIndicator(this.activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        CommonPageChange.DefaultImpls.onPageScrollStateChanged(this, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CommonPageChange.DefaultImpls.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }
}
