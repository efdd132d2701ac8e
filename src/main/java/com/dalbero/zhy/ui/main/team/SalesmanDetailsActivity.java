/*
 * Shows one salesman's details as two tabs, basic information and expanded data, in a pager.
 * initView reads the businessId extra from the launching Intent before calling initPager, so the
 * id is set before the adapter builds any page. The inner DetailsPagerAdapter takes its tab count
 * and titles from the activity's list and passes businessId to whichever fragment it creates. The
 * page positions in getItem are tied to the order of that list.
 */
package com.dalbero.zhy.ui.main.team;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.talnevel.utilslib.widget.common.UenViewPager;
import com.xs.template.base.BaseFragment;

import app.common.ReportCategory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * 业务员详情
 */
public final class SalesmanDetailsActivity extends UenLoadingActivity {
    /**
     * Sets the tab order: index 0 is BASIC_INFORMATION and index 1 is EXPAND_DATA. getItem maps
     * positions 0 and 1 by number, so reordering or extending this list needs a matching change
     * there.
     */
    public ArrayList<ReportCategory> list = CollectionsKt.arrayListOf(new ReportCategory[]{ReportCategory.BASIC_INFORMATION, ReportCategory.EXPAND_DATA});
    public String businessId;

    public static final String access$getBusinessId$p(SalesmanDetailsActivity activity) {
        return activity.businessId;
    }

    public static final ArrayList access$getList$p(SalesmanDetailsActivity activity) {
        return activity.list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salesman_details;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing Intent or a missing extra leaves businessId null, and that null is handed
        // unchanged to both fragments.
        this.businessId = intent != null ? intent.getStringExtra("businessId") : null;
        setTitleText("业务员详情");
        initPager();
    }

    public final void initPager() {
        UenViewPager uenViewPager = (UenViewPager) findViewById(R.id.viewPager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        uenViewPager.setAdapter(new DetailsPagerAdapter(supportFragmentManager));
        UenViewPager viewPager = (UenViewPager) findViewById(R.id.viewPager);
        // The limit equals the page count, here 2, so each page stays in memory once created
        // instead of being rebuilt when the tab changes.
        viewPager.setOffscreenPageLimit(this.list.size());
        ((UenViewPager) findViewById(R.id.viewPager)).setCanScroll(false);
        ((TabLayout) findViewById(R.id.tabTeamDetails)).setupWithViewPager((UenViewPager) findViewById(R.id.viewPager));
    }

    public final class DetailsPagerAdapter extends FragmentStatePagerAdapter {
        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Tab titles come from each category's getType, read at the same index the page
            // occupies.
            return ((ReportCategory) SalesmanDetailsActivity.access$getList$p(SalesmanDetailsActivity.this).get(i)).getType();
        }

        @Override
        public int getCount() {
            return SalesmanDetailsActivity.access$getList$p(SalesmanDetailsActivity.this).size();
        }

        @Override
        public Fragment getItem(int i) {
            BaseFragment fragment;
            if (i != 0) {
                if (i != 1) {
                    // Any position past 1 ends up here, so getCount, which is the list size, must
                    // never exceed two.
                    throw new RuntimeException("fragment position error!");
                }
                fragment = SalesmanExpandDataFragment.Companion.newInstance(SalesmanDetailsActivity.access$getBusinessId$p(SalesmanDetailsActivity.this));
            } else {
                fragment = SalesmanBasicFragment.Companion.newInstance(SalesmanDetailsActivity.access$getBusinessId$p(SalesmanDetailsActivity.this));
            }
            return fragment;
        }
    }

}
