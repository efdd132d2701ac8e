/*
 * Builds every row in code rather than from layouts, choosing the row kind from each CityInfo's
 * getType. A location row pairs the city name with a retry text, and the hot row is one nested
 * three-column grid showing the whole hotCities list through a CityAdapter. Every other type is a
 * single text row. Taps are handled by listener objects built with this adapter, and the static
 * getters expose its context, list and callbacks to other classes. Both lists are kept by
 * reference, not copied.
 */
package app.city.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.callback.CityClickCallback;
import app.city.callback.LocationRetryCallback;
import app.city.model.CityInfo;

import java.util.List;

/**
 * The rows of the city list: a location row (type 1) with a retry button, a grid of hot cities
 * (type 2) and one row per city (any other type). Picks go to the city click callback.
 */
public class CityPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values of CityInfo.getType that select the location row and the hot grid; every other value
     * gives a plain city row.
     */
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_HOT = 2;

    public Context context;
    /**
     * Every row, including the location and hot rows, is one entry here; a null list shows no
     * rows.
     */
    public List<CityInfo> cities;
    /**
     * Shown entirely inside the single hot row's grid, not as separate rows of this adapter.
     */
    public List<CityInfo> hotCities;
    public CityClickCallback cityClickCallback;
    public LocationRetryCallback retryCallback;

    public CityPicker(Context context, List<CityInfo> cities, List<CityInfo> hotCities) {
        this.context = context;
        this.cities = cities;
        this.hotCities = hotCities;
    }

    public void setCityClickCallback(CityClickCallback cityClickCallback) {
        this.cityClickCallback = cityClickCallback;
    }

    public void setRetryCallback(LocationRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    public static Context getContext(CityPicker picker) {
        return picker.context;
    }

    public static List<CityInfo> getCities(CityPicker picker) {
        return picker.cities;
    }

    public static CityClickCallback getCityClickCallback(CityPicker picker) {
        return picker.cityClickCallback;
    }

    public static LocationRetryCallback getRetryCallback(CityPicker picker) {
        return picker.retryCallback;
    }

    /**
     * Converts density-independent pixels to pixels, truncating: at density 1.5, 15 gives 22.5 and
     * so 22 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Shared style for all text in this list: 14 sp dark grey text, vertically centred, with 15 dp
     * left, 30 dp right and 12 dp top and bottom padding.
     */
    private TextView rowText() {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(dp(15), dp(12), dp(30), dp(12));
        return text;
    }

    @Override
    public int getItemViewType(int position) {
        return cities.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null cities list counts as zero rows, so the methods that index the list directly are
        // never reached.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOCATION) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView city = rowText();
            // Zero width with weight 1 lets the city name fill the space the retry text leaves,
            // keeping the retry text at the right end.
            row.addView(city, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView retry = rowText();
            retry.setText("重新定位");
            row.addView(retry);
            return new LocationViewHolder(row, city, retry);
        }
        if (viewType == TYPE_HOT) {
            RecyclerView grid = new RecyclerView(context);
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.setPadding(dp(9), 0, dp(30), 0);
            // Three hot cities per grid line; the nested adapter reads hotCities itself, so this
            // row's height follows that list, not its position here.
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            CityAdapter hotAdapter = new CityAdapter(context, hotCities);
            // Hot-city taps are forwarded back through this adapter.
            hotAdapter.setItemClickListener(new CityItemClickForwarder(this));
            grid.setAdapter(hotAdapter);
            return new HotViewHolder(grid);
        }
        TextView text = rowText();
        // Full width makes the whole row width, padding included, take the tap.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CityViewHolder(text);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityInfo info = cities.get(position);
        if (holder instanceof LocationViewHolder) {
            LocationViewHolder locationHolder = (LocationViewHolder) holder;
            locationHolder.tv_located_city.setText(info.getCityName());
            // A new listener is set on each bind with the position of that bind, replacing the one
            // from the view's previous use.
            locationHolder.tv_located_city.setOnClickListener(new CityPickClickListener(this, position));
            locationHolder.tv_retry_location.setOnClickListener(new LocationRetryClickListener(this, locationHolder));
        } else if (holder instanceof HotViewHolder) {
            ((HotViewHolder) holder).grid.getAdapter().notifyDataSetChanged();
        } else {
            // Plain rows are the bare TextView built in onCreateViewHolder, so itemView itself is
            // the text.
            TextView text = (TextView) holder.itemView;
            text.setText(info.getCityName());
            text.setOnClickListener(new CityPickClickListener(this, position));
        }
    }

    /**
     * Holds the location row's two texts so binding need not search the row for them.
     */
    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_located_city;
        public TextView tv_retry_location;

        public LocationViewHolder(View itemView, TextView city, TextView retry) {
            super(itemView);
            this.tv_located_city = city;
            this.tv_retry_location = retry;
        }
    }

    public static class HotViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView grid;

        public HotViewHolder(RecyclerView grid) {
            super(grid);
            this.grid = grid;
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public CityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
