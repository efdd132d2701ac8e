/*
 * Keeps PolicyDetailsActivity.selected in step with the page the user lands on and refreshes the
 * activity's indicator after each change. Scroll-state and scroll-offset events go to
 * CommonPageChange's default implementations.
 */
package app.salesman;

import com.dalbero.zhy.bean.CommonPageChange;
import com.dalbero.zhy.ui.salesman.PolicyDetailsActivity;

public final class PolicyPageChangeListener implements CommonPageChange {
    public final PolicyDetailsActivity activity;

    public PolicyPageChangeListener(PolicyDetailsActivity policyDetailsActivity) {
        this.activity = policyDetailsActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The new position is stored before the refresh, in the same order that PolicyListCallback
        // uses.
        this.activity.selected = position;
        this.activity.refreshIndicator();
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
