/*
 * Shows the policies of one business as swipeable pages with a row of dot indicators. initView
 * reads the starting page index and the business id and name from the intent, registers the
 * page-change listener, and starts the policy load with PolicyListCallback. policyList starts
 * empty and nothing in this class adds to it; the static accessors expose it, together with
 * selected, initViewPager and refreshIndicator, to other code. initViewPager and refreshIndicator
 * both read policyList and selected, so the list must be filled and selected set before they run
 * for the pager and dots to match.
 */
package com.dalbero.zhy.ui.salesman;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.talnevel.utilslib.widget.common.UenViewPager;

import app.common.UserSession;
import app.salesman.PolicyListCallback;
import app.salesman.PolicyPageChangeListener;
import app.salesman.SalesmanViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.anko.DimensionsKt;

public final class PolicyDetailsActivity extends UenLoadingActivity {
    public SalesmanViewModel model;

    /**
     * One entry per page; the pager's count and each fragment are read from this list.
     */
    public final ArrayList<SalesmanDetailsPolicyInfoBean> policyList = new ArrayList<>();
    public String businessId;
    public String businessName;
    /**
     * Index of the current page, from the "index" extra (default 0) and updated through
     * access$setSelected$p; it picks both the initial page and the highlighted dot.
     */
    public int selected;

    public final void initViewPager() {
        ViewPager pager = (ViewPager) findViewById(R.id.vPager);
        // Keeps every page alive off screen; with an empty list the limit is 0, which ViewPager
        // raises to its minimum of 1.
        pager.setOffscreenPageLimit(this.policyList.size());
        ViewPager pager1 = (ViewPager) findViewById(R.id.vPager);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        pager1.setAdapter(new PolicyPagerAdapter(supportFragmentManager));
        UenViewPager viewPager = (UenViewPager) findViewById(R.id.vPager);
        // Jumps to selected without a scroll animation; ViewPager clamps an index past the last
        // page.
        viewPager.setCurrentItem(this.selected, false);
    }

    /**
     * Rebuilds the dots from scratch each call, so calling it again after a page change just
     * redraws them with the new selection.
     */
    public final void refreshIndicator() {
        LinearLayout indicator = (LinearLayout)this.findViewById(R.id.llIndicator);
        if (indicator != null) {
            indicator.removeAllViews();
        }

        // one indicator image per page, only when there is more than one page
        if (this.policyList.size() > 1) {
            int size = this.policyList.size();

            for(int i = 0; i < size; ++i) {
                ImageView imageView = new ImageView(this);
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // For example, with three policies and selected 1, the dots are normal, selected,
                // normal.
                if (i == this.selected) {
                    imageView.setImageResource(R.drawable.indicator_policy_selected);
                } else {
                    imageView.setImageResource(R.drawable.indicator_policy_normal);
                }

                // 3 dp on each side gives 6 dp between neighbouring dots.
                layoutParams.leftMargin = DimensionsKt.dip(this, 3);
                layoutParams.rightMargin = DimensionsKt.dip(this, 3);
                imageView.setLayoutParams(layoutParams);
                ((LinearLayout)this.findViewById(R.id.llIndicator)).addView(imageView);
            }
        }

    }

    /**
     * The listener is registered before any data loads, so it is in place once the pager gets its
     * adapter.
     */
    public final void initListener() {
        UenViewPager viewPager = (UenViewPager)this.findViewById(R.id.vPager);
        viewPager.addOnPageChangeListener(new PolicyPageChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_details;
    }

    @Override
    public void initView() {
        // A missing intent leaves selected at 0 and the business id and name null.
        Intent intent = this.getIntent();
        if (intent != null) {
            this.selected = intent.getIntExtra("index", 0);
            this.businessId = intent.getStringExtra("businessId");
            this.businessName = intent.getStringExtra("businessName");
        }

        setPageTitle("政策详情");
        ViewModel viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(SalesmanViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…manViewModel::class.java)");
        this.model = (SalesmanViewModel)viewModel;
        TextView tvName = (TextView)this.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        tvName.setText(this.businessName);
        this.initListener();
        this.request();
    }

    /**
     * Requests the policy list for the session's agent id, or null without login info, and
     * businessId, passing the results to PolicyListCallback. It throws if model is not yet
     * created.
     */
    public final void request() {
        SalesmanViewModel model;
        if (this.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        model = this.model;
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        String str = info != null ? info.getAgentId() : null;
        CommonAgentIdRequest request = new CommonAgentIdRequest(str, null, null, null, businessId);
        // mask 2 leaves the boolean argument at its default value
        SalesmanViewModel.loadPolicyInfo$default(model, request, false, new PolicyListCallback(this), 2, null);
    }

    public static final void access$refreshIndicator(PolicyDetailsActivity activity) {
        activity.refreshIndicator();
    }

    public static final ArrayList access$getPolicyList$p(PolicyDetailsActivity activity) {
        return activity.policyList;
    }

    public static final void access$initViewPager(PolicyDetailsActivity activity) {
        activity.initViewPager();
    }

    public static final int access$getSelected$p(PolicyDetailsActivity activity) {
        return activity.selected;
    }

    public static final void access$setSelected$p(PolicyDetailsActivity activity, int selected) {
        activity.selected = selected;
    }

    /**
     * Backs each pager position with a fragment for the policy at that index in policyList.
     */
    public final class PolicyPagerAdapter extends FragmentPagerAdapter {
        public PolicyPagerAdapter(FragmentManager fm) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        /**
         * Builds a new PolicyDetailsFragment for the policy at this position, with the flag set to
         * false. FragmentPagerAdapter calls this only when no fragment for that position is
         * attached yet, so a later change to a bean does not reach a page that already exists.
         */
        @Override
        public Fragment getItem(int position) {
            PolicyDetailsFragment.Companion factory = PolicyDetailsFragment.Companion;
            Object item = PolicyDetailsActivity.this.policyList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "policyList[position]");
            return factory.create((SalesmanDetailsPolicyInfoBean)item, false);
        }

        @Override
        public int getCount() {
            return PolicyDetailsActivity.this.policyList.size();
        }
    }
}
