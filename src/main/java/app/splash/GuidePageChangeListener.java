/*
 * Reacts to guide pager page selection by swapping the indicator image in the activity to match
 * the selected page. On the fourth page (position 3) it also attaches a click handler to the page
 * view's button, which hands control to LoginRedirectHandler. Scroll and scroll-state events go to
 * the interface's default implementations, so this class only adds page-selection behaviour.
 */
package app.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonPageChange;
import com.dalbero.zhy.ui.GuideActivity;

public final class GuidePageChangeListener implements CommonPageChange {
    public final GuideActivity activity;
    public final View view;

    public GuidePageChangeListener(GuideActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    // Each guide page shows its own indicator image; the last page also wires up its button.
    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 3 leave the indicator unchanged. The indicator is looked up on
        // the activity, while the button is looked up on the page view passed to the constructor.
        if (position == 0) {
            ((ImageView)activity.findViewById(R.id.iv_indicator)).setImageResource(R.drawable.guide_indicator_1);
        } else if (position == 1) {
            ((ImageView)activity.findViewById(R.id.iv_indicator)).setImageResource(R.drawable.guide_indicator_2);
        } else if (position == 2) {
            ((ImageView)activity.findViewById(R.id.iv_indicator)).setImageResource(R.drawable.guide_indicator_3);
        } else if (position == 3) {
            ((ImageView)activity.findViewById(R.id.iv_indicator)).setImageResource(R.drawable.guide_indicator_4);
            // This runs again every time position 3 is selected, so the same button is given a new
            // LoginRedirectHandler on each visit.
            ViewUtilsKt.setSafeClickListener((Button) view.findViewById(R.id.btnExperienceImmediately), new
                LoginRedirectHandler(this));

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Both scroll callbacks delegate to the interface's DefaultImpls, so whatever the
        // interface does by default still happens.
        CommonPageChange.DefaultImpls.onPageScrollStateChanged(this, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CommonPageChange.DefaultImpls.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }
}
