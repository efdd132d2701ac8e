/*
 * Shows one team member's details as two tabs, basic information and trading information, in a
 * pager. initView reads the child_agentId and child_custId extras before calling initPager, so
 * both ids are set when the adapter later creates its pages. The inner DetailsPagerAdapter takes
 * its tab count and titles from list and builds one fragment per position from these ids. The
 * basic page receives both ids, while the trading page receives only the agent id.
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

import app.common.TradeCategory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * 团队详情
 */
public final class TeamDetailsActivity extends UenLoadingActivity {
    /**
     * Index order decides the tabs: 0 is BASIC_INFORMATION and 1 is TRADING_INFORMATION, matching
     * the two fixed positions handled in getItem.
     */
    public ArrayList<TradeCategory> list = CollectionsKt.arrayListOf(new TradeCategory[]{TradeCategory.BASIC_INFORMATION, TradeCategory.TRADING_INFORMATION});
    public String childCustId;
    public String childAgentId;

    public static final String access$getChildAgentId$p(TeamDetailsActivity activity) {
        return activity.childAgentId;
    }

    public static final String access$getChildCustId$p(TeamDetailsActivity activity) {
        return activity.childCustId;
    }

    public static final ArrayList access$getList$p(TeamDetailsActivity activity) {
        return activity.list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Each extra is read separately. If the Intent is absent or lacks a key, the matching
        // field stays null and is passed on as null. These keys are the same ones
        // TeamDetailsBasicFragment uses for its arguments.
        this.childAgentId = intent != null ? intent.getStringExtra("child_agentId") : null;
        Intent intent2 = getIntent();
        this.childCustId = intent2 != null ? intent2.getStringExtra("child_custId") : null;
        setTitleText("团员详情");
        initPager();
    }

    public final void initPager() {
        UenViewPager uenViewPager = (UenViewPager) findViewById(R.id.viewPager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        uenViewPager.setAdapter(new DetailsPagerAdapter(supportFragmentManager));
        UenViewPager viewPager = (UenViewPager) findViewById(R.id.viewPager);
        // With two entries in list, every page is kept once created rather than torn down when the
        // tab switches.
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
            // Each tab's title is the getType of the category at that position.
            return ((TradeCategory) TeamDetailsActivity.access$getList$p(TeamDetailsActivity.this).get(i)).getType();
        }

        @Override
        public int getCount() {
            return TeamDetailsActivity.access$getList$p(TeamDetailsActivity.this).size();
        }

        @Override
        public Fragment getItem(int i) {
            BaseFragment fragment;
            if (i != 0) {
                if (i != 1) {
                    // Positions above 1 fail here, so the list must stay at two entries to match
                    // getCount.
                    throw new RuntimeException("fragment position error!");
                }
                fragment = TeamDetailsTradingFragment.Companion.newInstance(TeamDetailsActivity.access$getChildAgentId$p(TeamDetailsActivity.this));
            } else {
                // The customer id is passed only to the basic page.
                fragment = TeamDetailsBasicFragment.Companion.newInstance(TeamDetailsActivity.access$getChildAgentId$p(TeamDetailsActivity.this),
                        TeamDetailsActivity.access$getChildCustId$p(TeamDetailsActivity.this));
            }
            return fragment;
        }
    }

}
