package com.xs.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.adapter.CityPicker;
import app.city.callback.LocationListener;
import app.city.callback.LocationRetryCallback;
import app.city.callback.MessageCallback;
import app.city.decoration.GroupHeaderDecoration;
import app.city.model.CityInfo;
import app.city.widget.listener.CancelClickListener;
import app.city.widget.listener.CityClearCallback;
import app.city.widget.listener.CityComparator;
import app.city.widget.listener.CitySectionProvider;
import app.city.widget.listener.CitySelectCallback;
import app.city.widget.listener.IndexChangeListener;
import app.city.widget.listener.SearchTextWatcher;

import com.dalbero.zhy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A searchable list grouped by first letter, with a letter bar (the bank and branch picker).
 * The choice goes to the select listener; typing goes to the search listener, or filters the list
 * here when there is none.
 */
public class CitySelectView extends LinearLayout {
    private final Context hostContext;
    private final RecyclerView recyclerView;
    private final TextView indexTextView;
    private final CityPicker picker;
    private final List<CityInfo> cityList = new ArrayList<>();
    private final List<CityInfo> allCities = new ArrayList<>();
    private List<CityInfo> hotCities = new ArrayList<>();
    private CityInfo locationCity;
    private LocationListener selectListener;
    private LocationRetryCallback locationListener;
    private MessageCallback searchListener;
    private Timer timer;
    private TimerTask timerTask;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_city_select_view, this, true);
        recyclerView = findViewById(R.id.rv_city);
        indexTextView = findViewById(R.id.tv_index);
        EditText searchView = findViewById(R.id.et_search);
        TextView cancelView = findViewById(R.id.tv_cancel);
        FastIndexView indexView = findViewById(R.id.fast_index);
        picker = new CityPicker(context, cityList, hotCities);
        picker.setCityClickCallback(new CitySelectCallback(this));
        picker.setRetryCallback(new CityClearCallback(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new GroupHeaderDecoration(context, new CitySectionProvider(this)));
        recyclerView.setAdapter(picker);
        searchView.addTextChangedListener(new SearchTextWatcher(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
        indexView.setOnIndexChangedListener(new IndexChangeListener(this));
    }

    /** Shows the entries sorted by pinyin, after the located one and the hot ones when given. */
    public void setData(List<CityInfo> cities, List<CityInfo> hot, CityInfo location) {
        allCities.clear();
        if (cities != null) {
            allCities.addAll(cities);
        }
        Collections.sort(allCities, new CityComparator(this));
        hotCities = hot != null ? hot : new ArrayList<>();
        locationCity = location;
        show(allCities);
    }

    private void show(List<CityInfo> cities) {
        cityList.clear();
        if (locationCity != null) {
            cityList.add(locationCity);
        }
        if (!hotCities.isEmpty()) {
            cityList.add(new CityInfo(2, "", "热", "热门", null));
        }
        cityList.addAll(cities);
        picker.setData(cityList, hotCities);
    }

    public void setOnSelectListener(LocationListener listener) {
        this.selectListener = listener;
    }

    public void setOnLocationListener(LocationRetryCallback listener) {
        this.locationListener = listener;
    }

    public void setSearchListener(MessageCallback listener) {
        this.searchListener = listener;
    }

    // Accessors used by the listeners of app.city.widget.listener.
    public static TextView getIndexTextView(CitySelectView view) {
        return view.indexTextView;
    }

    public static List<CityInfo> getCityList(CitySelectView view) {
        return view.cityList;
    }

    public static LocationListener getSelectListener(CitySelectView view) {
        return view.selectListener;
    }

    public static LocationRetryCallback getLocationListener(CitySelectView view) {
        return view.locationListener;
    }

    public static MessageCallback getSearchListener(CitySelectView view) {
        return view.searchListener;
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

    /** Scrolls to the first entry of the letter's group. */
    public static void scrollToIndex(CitySelectView view, String word) {
        for (int i = 0; i < view.cityList.size(); i++) {
            String groupId = view.cityList.get(i).getGroupId();
            if (groupId != null && groupId.equalsIgnoreCase(word)) {
                ((LinearLayoutManager) view.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /** Keeps the entries whose name or pinyin contains the text; blank text shows them all. */
    public static void search(CitySelectView view, String text) {
        String key = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            view.show(view.allCities);
            return;
        }
        List<CityInfo> found = new ArrayList<>();
        for (CityInfo info : view.allCities) {
            String name = info.getCityName() != null ? info.getCityName().toLowerCase(Locale.ROOT) : "";
            String pinyin = info.getPinyin() != null ? info.getPinyin().toLowerCase(Locale.ROOT) : "";
            if (name.contains(key) || pinyin.contains(key)) {
                found.add(info);
            }
        }
        view.show(found);
    }
}
