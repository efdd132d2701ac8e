/*
 * Two-tab rate policy screen. The fragments list holds one RatePolicyFragment per agent type,
 * service providers at index 0 and merchants at index 1, shown in a pager that cannot be swiped.
 * switchIndex posts the index on the "switchIndex" LiveEventBus channel, marks the matching tab
 * label as selected and moves the pager without animation. initView builds the pager, which
 * selects tab 0, then attaches the tab click handlers and an observer of the "total" channel.
 */
package com.dalbero.zhy.ui.policy;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.talnevel.utilslib.widget.common.UenViewPager;

import app.policy.RateTabOneClick;
import app.policy.RateTabZeroClick;
import app.policy.RateTitleObserver;
import app.policy.SelectedPolicyHolder;
import app.common.utils.ViewUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RatePolicyActivity extends UenLoadingActivity {
    /**
     * Built when the activity object is created, before initView; the list order fixes the indices
     * used by switchIndex and the adapter.
     */
    public final ArrayList<RatePolicyFragment> fragments = CollectionsKt.arrayListOf(RatePolicyFragment.Companion.newInstance(SelectedPolicyHolder.AgentType.SERVICE_PROVIDERS.getType()), RatePolicyFragment.Companion.newInstance(SelectedPolicyHolder.AgentType.MERCHANTS.getType()));

    public final void initViewPager() {
        UenViewPager uenViewPager = (UenViewPager) findViewById(R.id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(uenViewPager, "viewPager");
        // The offscreen limit equals the fragment count (2), so both pages stay alive while the
        // other is shown.
        uenViewPager.setOffscreenPageLimit(this.fragments.size());
        ((UenViewPager) findViewById(R.id.viewPager)).setCanScroll(false);
        UenViewPager uenViewPager2 = (UenViewPager) findViewById(R.id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(uenViewPager2, "viewPager");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        uenViewPager2.setAdapter(new FragmentsAdapter(supportFragmentManager));
        // Opens on the service-provider tab, which also posts 0 on the bus.
        switchIndex(0);
    }

    public final void switchIndex(int index) {
        // The index is posted before the labels and the pager change, and it is posted for any
        // value, including values other than 0 or 1.
        LiveEventBus.get("switchIndex").post(Integer.valueOf(index));
        // An index other than 0 or 1 leaves both labels unchanged but is still passed to
        // setCurrentItem.
        if (index == 0) {
            TextView textView = (TextView) findViewById(R.id.tvServiceProviders);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvServiceProviders");
            textView.setSelected(true);
            TextView textView2 = (TextView) findViewById(R.id.tvMerchants);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tvMerchants");
            textView2.setSelected(false);
        } else if (index == 1) {
            TextView textView3 = (TextView) findViewById(R.id.tvServiceProviders);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "tvServiceProviders");
            textView3.setSelected(false);
            TextView textView4 = (TextView) findViewById(R.id.tvMerchants);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "tvMerchants");
            textView4.setSelected(true);
        }
        ((UenViewPager) findViewById(R.id.viewPager)).setCurrentItem(index, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_policy;
    }

    @Override
    public void initView() {
        setToolbarTitle("费率政策");
        initViewPager();
        initListener();
    }

    public final void initListener() {
        ViewUtilsKt.setOnClick((LinearLayout) findViewById(R.id.llServiceProviders), new RateTabZeroClick(this));
        ViewUtilsKt.setOnClick((LinearLayout) findViewById(R.id.llMerchants), new RateTabOneClick(this));
        // The observer is bound to this activity's lifecycle, so no manual removal is needed.
        LiveEventBus.get("total", kotlin.Pair.class).observe(this, (androidx.lifecycle.Observer) new RateTitleObserver<>(this));
    }

    /**
     * Serves pages straight from the activity's fragments list, so the page count is the list size
     * (2).
     */
    public final class FragmentsAdapter extends FragmentPagerAdapter {
        public FragmentsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        }

        @Override
        public int getCount() {
            return RatePolicyActivity.this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions from 0 to getCount() - 1, which keeps this list
            // access in range.
            Object obj = RatePolicyActivity.this.fragments.get(position);
            Intrinsics.checkExpressionValueIsNotNull(obj, "fragments[position]");
            return (Fragment) obj;
        }
    }
}
