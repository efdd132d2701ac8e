/*
 * Hosts three performance pages (trading, activation, earnings) in a pager with tabs, and shares
 * one selected date range with them through LiveEventBus. On initView the pager and tabs are built
 * first. Then the default range is computed, shown in tvSelectTime and posted as a CommonBusEvent
 * carrying tabType and a TimeSelect. startDates, endDates and tabType are public state, and the
 * date-click and tab handlers are each given this fragment. The same event is posted again
 * whenever the page becomes visible.
 */
package com.dalbero.zhy.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TimeSelect;
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment;
import com.dalbero.zhy.ui.main.performance.PerformanceEarningsFragment;
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;
import com.talnevel.utilslib.widget.common.UenViewPager;
import com.xs.template.base.BaseFragment;
import com.xs.template.base.BaseWebFragment;
import com.xs.template.bean.CommonBusEvent;

import app.common.log.DateUtils;
import app.common.log.Logger;
import app.home.callback.PerformanceDateClickHandler;
import app.home.callback.PerformanceTabListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 业绩
 */
public final class PerformanceFragment extends BaseFragment {
    /**
     * Starts as "bus_trading" and is read afresh for every CommonBusEvent posted here.
     */
    public String tabType;

    public List<BaseWebFragment> fragments;

    /**
     * Held as yyyy-MM-dd strings; both stay null until initListener runs.
     */
    public String startDates;

    public String endDates;

    /**
     * Selectors for getDate; any other value returns the current moment.
     */
    public static final int DATE_START = 0;

    public static final int DATE_END = 1;

    public static final int DATE_MONTH_START = 3;

    public static final String TAG_PERFORMANCE_TRADING = "交易";

    public static final String TAG_PERFORMANCE_ACTIVATION = "激活";

    public static final String TAG_PERFORMANCE_EARNINGS = "收益";

    public static final PerformanceCompanion Companion = new PerformanceCompanion();

    /**
     * Reformats a yyyy-MM-dd string to yyyy.MM.dd for display; only the separators change, and the
     * field order stays the same.
     */
    public final String formatDate(String date) {
        return DateUtils.format(DateUtils.parse(date, "yyyy-MM-dd"), "yyyy.MM.dd");
    }

    /**
     * Each case offsets the current time and keeps its time of day: DATE_START goes seven days
     * back, DATE_END one day back and DATE_MONTH_START six months back. DATE_START and DATE_END
     * land on the same calendar days as the default range built in initListener.
     */
    public final Date getDate(int type) {
        Calendar calendar;
        Date curDate = new Date();
        switch (type) {
            case DATE_START: {
                calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            }
            case DATE_END: {
                calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            }
            case DATE_MONTH_START: {
                calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                calendar.setTime(curDate);
                calendar.add(Calendar.MONTH, -6);
                break;
            }
            default:
                calendar = Calendar.getInstance();
        }
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }


    private final void initListener() {
        // SimpleDateFormat here uses the device's default locale and time zone.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // the default range ends yesterday and starts six days before that
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        endDates = sdfDate.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        startDates = sdfDate.format(calendar.getTime());
        String startDate1 = formatDate(startDates);
        String endDate1 = formatDate(endDates);
        TextView tvSelectTime = (TextView) this.getView().findViewById(R.id.tvSelectTime);
        Intrinsics.checkNotNullExpressionValue(tvSelectTime, "tvSelectTime");
        // Shows the range as two dotted dates joined by a hyphen.
        tvSelectTime.setText(startDate1 + "-" + endDate1);
        // Posts the default range before the click handler is attached, so the pages receive a
        // range even if the user never picks one.
        this.initTabLayout();
        ((TextView) this.getView().findViewById(R.id.tvSelectTime)).setOnClickListener(new PerformanceDateClickHandler(this));
    }


    /**
     * An offscreen limit equal to the page count (three) keeps every page alive;
     * setCanScroll(false) is applied, and setupWithViewPager builds the tabs from the adapter's
     * page titles.
     */
    private final void initPager() {
        UenViewPager uenViewPager = (UenViewPager) this.getView().findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(uenViewPager, "viewPager");
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        uenViewPager.setAdapter(new PerformanceFragment.PerformancePagerAdapter(fragmentManager));
        UenViewPager uenViewPager2 = (UenViewPager) this.getView().findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(uenViewPager2, "viewPager");
        uenViewPager2.setOffscreenPageLimit(this.fragments.size());
        ((UenViewPager) this.getView().findViewById(R.id.viewPager)).setCanScroll(false);
        ((TabLayout) this.getView().findViewById(R.id.tabLayout)).setupWithViewPager((UenViewPager) this.getView().findViewById(R.id.viewPager));
    }

    private final void initTabLayout() {
        Logger.debug("BaseFragment", "initTabLayout:startDates" + this.startDates);
        Logger.debug("BaseFragment", "initTabLayout:endDates" + this.endDates);
        // The second CommonBusEvent argument is always null here; the event carries tabType and
        // the current range.
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent(this.tabType, null, new TimeSelect(this.startDates, this.endDates)));
        ((TabLayout) this.getView().findViewById(R.id.tabLayout)).addOnTabSelectedListener(new PerformanceTabListener(this));
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initPager runs first, so the tabs already exist, built from the adapter, before
        // initTabLayout attaches its listener.
        this.initPager();
        this.initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug("BaseFragment", "isVisibleToUser = " + isVisibleToUser);
        // Re-announces the current range each time the page becomes visible; if this fires before
        // initView, both dates in the event are still null.
        if (isVisibleToUser) {
            LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent(this.tabType, null, new TimeSelect(this.startDates, this.endDates)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_performance;
    }

    public PerformanceFragment() {
        this.tabType = "bus_trading";
        // The three page instances are created once with the fragment and reused by the adapter;
        // their order must match getPageTitle's positions.
        this.fragments = CollectionsKt.listOf(new BaseWebFragment[]{new PerformanceTradingFragment(), new PerformanceActivationFragment(), new PerformanceEarningsFragment()});
    }

    /**
     * Has no members.
     */
    public static final class PerformanceCompanion {
        public PerformanceCompanion() {
        }

    }

    /**
     * A FragmentPagerAdapter keeps the pages it has created attached in the child fragment
     * manager.
     */
    public final class PerformancePagerAdapter extends FragmentPagerAdapter {

        @Override
        public Fragment getItem(int position) {
            return (Fragment) PerformanceFragment.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return PerformanceFragment.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 2 map to the same titles as the TAG_PERFORMANCE constants; any other
            // position gets an empty title.
            String title = "";
            switch (position) {
                case 0: {

                    title = "交易";

                    break;
                }
                case 1: {

                    title = "激活";

                    break;
                }
                case 2: {

                    title = "收益";

                    break;
                }
            }
            return title;
        }

        public PerformancePagerAdapter(FragmentManager fm) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }
    }
}
