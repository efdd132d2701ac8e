/*
 * Shows two team lists in a pager switched by two text tabs, and keeps the chosen tab in
 * UserSession as the user level. switchIndex is the single path for changing tabs. It stores the
 * index, posts it on the "teamTabIndex" LiveEventBus channel, updates the tabs' selected state and
 * moves the pager. initView builds the pager, selects the first tab and attaches the tab clicks.
 * When the page becomes visible again, the index saved in UserSession is restored.
 */
package com.dalbero.zhy.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MyMemberFragment;
import com.dalbero.zhy.ui.main.team.MySalesmanFragment;
import com.talnevel.utilslib.widget.common.UenViewPager;
import com.xs.template.base.BaseFragment;

import app.common.UserSession;
import app.common.log.Logger;
import app.common.utils.ViewUtilsKt;
import app.home.callback.TeamFirstTabClick;
import app.home.callback.TeamSecondTabClick;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 团队
 */
public final class TeamFragment extends BaseFragment {

    /**
     * Two pages, created once in the constructor: index 0 is MyMemberFragment and index 1 is
     * MySalesmanFragment.
     */
    public List<BaseFragment> fragments;

    private final void initViewPager() {
        UenViewPager uenViewPager = (UenViewPager) this.getView().findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(uenViewPager, "viewPager");
        // An offscreen limit of two, the page count, keeps both pages alive.
        uenViewPager.setOffscreenPageLimit(this.fragments.size());
        ((UenViewPager) this.getView().findViewById(R.id.viewPager)).setCanScroll(false);
        UenViewPager uenViewPager2 = (UenViewPager) this.getView().findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(uenViewPager2, "viewPager");
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        uenViewPager2.setAdapter(new TeamFragment.TeamPagerAdapter(fragmentManager));
        // Runs after the adapter is set because switchIndex moves the pager; it also resets the
        // stored user level to 0 each time the view is built.
        this.switchIndex(0);
    }

    /**
     * Any index other than 0 or 1 leaves both tabs' selected state untouched, but it is still
     * stored, posted and passed to the pager.
     */
    public final void switchIndex(int index) {
        UserSession.INSTANCE.setUserLevel(index);
        LiveEventBus.get("teamTabIndex").post(index);
        switch (index) {
            case 0: {

                TextView tab0 = (TextView) this.getView().findViewById(R.id.tab0);
                Intrinsics.checkNotNullExpressionValue(tab0, "tab0");
                tab0.setSelected(true);
                TextView tab1 = (TextView) this.getView().findViewById(R.id.tab1);
                Intrinsics.checkNotNullExpressionValue(tab1, "tab1");
                tab1.setSelected(false);

                break;
            }
            case 1: {

                TextView tab0 = (TextView) this.getView().findViewById(R.id.tab0);
                Intrinsics.checkNotNullExpressionValue(tab0, "tab0");
                tab0.setSelected(false);
                TextView tab1 = (TextView) this.getView().findViewById(R.id.tab1);
                Intrinsics.checkNotNullExpressionValue(tab1, "tab1");
                tab1.setSelected(true);

                break;
            }
        }
        ((UenViewPager) this.getView().findViewById(R.id.viewPager)).setCurrentItem(index, false);
    }

    private final void initListener() {
        ViewUtilsKt.setOnClick((TextView) this.getView().findViewById(R.id.tab0), new TeamFirstTabClick(this));
        ViewUtilsKt.setOnClick((TextView) this.getView().findViewById(R.id.tab1), new TeamSecondTabClick(this));
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.initViewPager();
        this.initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug("BaseFragment", "isVisibleToUser = " + isVisibleToUser);
        // The view must exist because switchIndex looks up the tabs and the pager through getView.
        if (isVisibleToUser && this.getView() != null) {
            this.switchIndex(UserSession.INSTANCE.getUserLevel());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team;
    }

    public TeamFragment() {
        this.fragments = CollectionsKt.listOf(new BaseFragment[]{new MyMemberFragment(), new MySalesmanFragment()});
    }

    /**
     * FragmentStatePagerAdapter may save and drop page fragments that leave the offscreen window,
     * but getItem always returns the same instances from the list.
     */
    public final class TeamPagerAdapter extends FragmentStatePagerAdapter {

        @Override
        public Fragment getItem(int position) {
            return (Fragment) TeamFragment.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return TeamFragment.this.fragments.size();
        }

        public TeamPagerAdapter(FragmentManager fm) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }
    }
}
