package com.xs.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.adapter.CityPicker;
import app.city.callback.BankSelectListener;
import app.city.callback.LocationRetryCallback;
import app.city.callback.SearchCallback;
import app.city.decoration.GroupHeaderDecoration;
import app.city.model.CityInfo;
import app.city.widget.listener.CancelClickListener;
import app.city.widget.listener.CityClearCallback;
import app.city.widget.listener.CityComparator;
import app.city.widget.listener.CitySectionProvider;
import app.city.widget.listener.CitySelectCallback;
import app.city.widget.listener.IndexChangeListener;
import app.city.widget.listener.SearchTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A searchable list of cities (or banks) grouped under letter headers, with a letter bar on the
 * side. An optional location row (type 1) and hot-city row (type 2) head the list. A pick is
 * reported as BankInfo through the select listener; the cancel button reports a failure.
 */
public class CitySelectView extends LinearLayout {
    public Context hostContext;
    public EditText searchEdit;
    public TextView cancelView;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public FastIndexView fastIndexView;
    public TextView indexTextView;
    public CityPicker adapter;

    /** The rows shown, in adapter order; the header decoration reads its groups from here. */
    public final List<CityInfo> cityList = new ArrayList<>();
    public final List<CityInfo> allCities = new ArrayList<>();
    public final List<CityInfo> hotCities = new ArrayList<>();
    public CityInfo locationCity;

    public BankSelectListener selectListener;
    public LocationRetryCallback locationListener;
    public SearchCallback searchListener;
    public Timer timer;
    public TimerTask timerTask;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hostContext = context;
        setOrientation(VERTICAL);
        initView(context);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initView(Context context) {
        LinearLayout searchBar = new LinearLayout(context);
        searchBar.setOrientation(HORIZONTAL);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);
        searchBar.setPadding(dp(12), dp(8), dp(12), dp(8));
        searchEdit = new EditText(context);
        searchEdit.setSingleLine();
        searchEdit.setHint("搜索");
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchBar.addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancelView.setPadding(dp(12), 0, 0, 0);
        searchBar.addView(cancelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout body = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CityPicker(context, cityList, hotCities);
        adapter.setCityClickCallback(new CitySelectCallback(this));
        adapter.setRetryCallback(new CityClearCallback(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GroupHeaderDecoration(context, new CitySectionProvider(this)));
        body.addView(recyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        fastIndexView = new FastIndexView(context);
        fastIndexView.setOnIndexChangedListener(new IndexChangeListener(this));
        body.addView(fastIndexView, new FrameLayout.LayoutParams(dp(24), FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));

        indexTextView = new TextView(context);
        indexTextView.setGravity(Gravity.CENTER);
        indexTextView.setTextColor(Color.WHITE);
        indexTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        indexTextView.setBackgroundColor(Color.parseColor("#99000000"));
        indexTextView.setVisibility(View.GONE);
        body.addView(indexTextView, new FrameLayout.LayoutParams(dp(80), dp(80), Gravity.CENTER));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Shows all (sorted by pinyin), headed by the location row when location is given and by the
     * hot-city row when hot is not empty.
     */
    public void setData(List<CityInfo> all, List<CityInfo> hot, CityInfo location) {
        allCities.clear();
        if (all != null) {
            allCities.addAll(all);
        }
        Collections.sort(allCities, new CityComparator(this));
        hotCities.clear();
        if (hot != null) {
            hotCities.addAll(hot);
        }
        locationCity = location;
        showRows(allCities, true);
    }

    private void showRows(List<CityInfo> rows, boolean withHeads) {
        cityList.clear();
        if (withHeads && locationCity != null) {
            cityList.add(new CityInfo(1, locationCity.getCityName(), "location", "当前定位", locationCity));
        }
        if (withHeads && !hotCities.isEmpty()) {
            cityList.add(new CityInfo(2, "", "hot", "热门城市", null));
        }
        cityList.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(BankSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnLocationListener(LocationRetryCallback locationListener) {
        this.locationListener = locationListener;
    }

    /** A search listener replaces the built-in filtering of the rows by name. */
    public void setSearchListener(SearchCallback searchListener) {
        this.searchListener = searchListener;
    }

    public static BankSelectListener getSelectListener(CitySelectView view) {
        return view.selectListener;
    }

    public static LocationRetryCallback getLocationListener(CitySelectView view) {
        return view.locationListener;
    }

    public static SearchCallback getSearchListener(CitySelectView view) {
        return view.searchListener;
    }

    public static List<CityInfo> getCityList(CitySelectView view) {
        return view.cityList;
    }

    public static TextView getIndexTextView(CitySelectView view) {
        return view.indexTextView;
    }

    public static Context getHostContext(CitySelectView view) {
        return view.hostContext;
    }

    public static Timer getTimer(CitySelectView view) {
        return view.timer;
    }

    public static void setTimer(CitySelectView view, Timer timer) {
        view.timer = timer;
    }

    public static TimerTask getTimerTask(CitySelectView view) {
        return view.timerTask;
    }

    public static void setTimerTask(CitySelectView view, TimerTask timerTask) {
        view.timerTask = timerTask;
    }

    /** Scrolls the first row of the group whose id matches word (case ignored) to the top. */
    public static void scrollToIndex(CitySelectView view, String word) {
        for (int i = 0; i < view.cityList.size(); i++) {
            CityInfo info = view.cityList.get(i);
            if (info.getType() == 0 && info.getGroupId() != null && info.getGroupId().equalsIgnoreCase(word)) {
                view.layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /** Built-in search: rows whose name contains text; empty text shows everything again. */
    public static void search(CitySelectView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.showRows(view.allCities, true);
            return;
        }
        List<CityInfo> found = new ArrayList<>();
        for (CityInfo info : view.allCities) {
            if (info.getCityName() != null && info.getCityName().contains(text)) {
                found.add(info);
            }
        }
        view.showRows(found, false);
    }
}
