/*
 * Builds a two-page detail screen, one page for merchants and one for service providers. initView
 * reads the "businessId" and "date" string extras, using an empty string when either is absent,
 * and adds one ExpandDataDetailsFragment per type to the shared fragments list. It then calls
 * initPager, whose inner adapter reads that list through getFragments, and initListener, which
 * attaches click actions to tab0 and tab1. switchIndex keeps the tab highlight and the visible
 * page in step, and switchTab lets outside code call it.
 */
package com.dalbero.zhy.ui.main.team;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.talnevel.utilslib.widget.common.UenViewPager;

import app.common.utils.ViewUtilsKt;
import app.common.MerchantType;
import app.team.listener.SelectFirstTabAction;
import app.team.listener.SelectSecondTabAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExpandDataDetailsActivity extends UenLoadingActivity {
    /**
     * Index 0 holds the merchant page and index 1 the service-provider page, because initView adds
     * them in that order; these indexes match the cases in switchIndex.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Static accessor the inner pager adapter uses to reach the activity's list; it returns the
     * live list, not a snapshot.
     */
    public static final ArrayList getFragments(ExpandDataDetailsActivity activity) {
        return activity.fragments;
    }

    public final void initListener() {
        ViewUtilsKt.setClickListener((TextView)this.findViewById(R.id.tab0), new SelectFirstTabAction(this));
        ViewUtilsKt.setClickListener((TextView)this.findViewById(R.id.tab1), new SelectSecondTabAction(this));
    }
    public final void initPager() {
        ViewPager viewPager = (UenViewPager)this.findViewById(R.id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // The limit is read once, so the list must already be filled. With two fragments the limit
        // is 2, which keeps both pages attached instead of recreating them on each tab switch.
        viewPager.setOffscreenPageLimit(this.fragments.size());
        ((UenViewPager)this.findViewById(R.id.viewPager)).setCanScroll(false);
        ViewPager adapterPager = (UenViewPager)this.findViewById(R.id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(adapterPager, "viewPager");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        adapterPager.setAdapter(new ExpandDataDetailsActivity.ExpandDataDetailsPagerAdapter(supportFragmentManager));
        // Starts on the merchant page with tab0 marked selected.
        this.switchIndex(0);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_expand_data_details;
    }

    @Override
    public void initView() {
        this.setPageTitle("拓展数据详情");
        // The empty default means the not-null checks below pass even when the intent or the extra
        // is missing.
        String businessId = "";
        Intent mIntent = this.getIntent();
        if (mIntent != null) {
            String extra;
            if ((extra = mIntent.getStringExtra("businessId")) != null)
                businessId = extra;
        }
        Intrinsics.checkExpressionValueIsNotNull(businessId, "intent?.getStringExtra(X\u2026go.KEY_BUSINESS_ID) ?: \"\"");
        String date = "";
        Intent dataIntent = this.getIntent();
        if (dataIntent != null) {
            String extra;
            if ((extra = dataIntent.getStringExtra("date")) != null)
                date = extra;
        }
        Intrinsics.checkExpressionValueIsNotNull(date, "intent?.getStringExtra(X\u2026meterLogo.KEY_DATE) ?: \"\"");
        // The order of these two adds fixes which page each tab shows.
        String type = MerchantType.MERCHANTS.getType();
        this.fragments.add(ExpandDataDetailsFragment.Companion.newInstance(type, businessId, date));
        type = MerchantType.SERVICE_PROVIDERS.getType();
        this.fragments.add(ExpandDataDetailsFragment.Companion.newInstance(type, businessId, date));
        // initPager has to come after both adds, because the offscreen limit is taken from the
        // list size at that moment; with an empty list it would be 0.
        this.initPager();
        this.initListener();
    }
    /**
     * Index 0 selects tab0 and index 1 selects tab1. Any other value leaves both tab states
     * untouched but is still passed to setCurrentItem. The false argument jumps to the page
     * without a scroll animation.
     */
    public final void switchIndex(int index) {
        switch(index) {
            case 0: {
                TextView tab0 = (TextView)this.findViewById(R.id.tab0);
                Intrinsics.checkExpressionValueIsNotNull(tab0, "tab0");
                tab0.setSelected(true);
                TextView tab1 = (TextView)this.findViewById(R.id.tab1);
                Intrinsics.checkExpressionValueIsNotNull(tab1, "tab1");
                tab1.setSelected(false);
                break;
            }
            case 1: {
                TextView tab0 = (TextView)this.findViewById(R.id.tab0);
                Intrinsics.checkExpressionValueIsNotNull(tab0, "tab0");
                tab0.setSelected(false);
                TextView tab1 = (TextView)this.findViewById(R.id.tab1);
                Intrinsics.checkExpressionValueIsNotNull(tab1, "tab1");
                tab1.setSelected(true);
            }
        }

        ((UenViewPager)this.findViewById(R.id.viewPager)).setCurrentItem(index, false);
    }

    /**
     * Static entry point that forwards to switchIndex on the given activity.
     */
    public static final void switchTab(ExpandDataDetailsActivity activity, int index) {
        activity.switchIndex(index);
    }

    // Pages over the merchant and service-provider detail fragments.
    public final class ExpandDataDetailsPagerAdapter extends  FragmentPagerAdapter {

        public ExpandDataDetailsPagerAdapter(FragmentManager fm) {
            super(fm);
            Intrinsics.checkParameterIsNotNull(fm, "fm");
        }

        @Override
        public int getCount() {
            // Reads the list size on each call, so the count follows any change made to fragments.
            return getFragments(ExpandDataDetailsActivity.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            // The position runs from 0 to getCount() - 1 and picks the merchant fragment (0) or
            // the service-provider fragment (1).
            Object item = getFragments(ExpandDataDetailsActivity.this).get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "fragments[position]");
            return (Fragment) item;
        }
    }
}
