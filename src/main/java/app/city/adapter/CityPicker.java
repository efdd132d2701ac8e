package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.callback.CityClickCallback;
import app.city.callback.LocationRetryCallback;
import app.city.model.CityInfo;

import com.dalbero.zhy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of CitySelectView: one row per entry, grouped by letter. An entry of type 1 is the
 * located city (with a retry), one of type 2 holds the hot entries in a grid.
 */
public class CityPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_HOT = 2;

    public final Context context;
    public List<CityInfo> cities;
    public List<CityInfo> hotCities;
    public CityClickCallback cityClickCallback;
    public LocationRetryCallback retryCallback;

    public CityPicker(Context context, List<CityInfo> cities, List<CityInfo> hotCities) {
        this.context = context;
        this.cities = cities;
        this.hotCities = hotCities != null ? hotCities : new ArrayList<>();
    }

    public void setCityClickCallback(CityClickCallback cityClickCallback) {
        this.cityClickCallback = cityClickCallback;
    }

    public void setRetryCallback(LocationRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    public void setData(List<CityInfo> cities, List<CityInfo> hotCities) {
        this.cities = cities;
        this.hotCities = hotCities != null ? hotCities : new ArrayList<>();
        notifyDataSetChanged();
    }

    // Accessors used by the click listeners of this package.
    public static Context getContext(CityPicker picker) {
        return picker.context;
    }

    public static LocationRetryCallback getRetryCallback(CityPicker picker) {
        return picker.retryCallback;
    }

    public static CityClickCallback getCityClickCallback(CityPicker picker) {
        return picker.cityClickCallback;
    }

    public static List<CityInfo> getCities(CityPicker picker) {
        return picker.cities;
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int type = cities.get(position).getType();
        return type == TYPE_LOCATION || type == TYPE_HOT ? type : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOCATION) {
            return new LocationViewHolder(inflater.inflate(R.layout.item_city_location, parent, false));
        }
        if (viewType == TYPE_HOT) {
            return new HotViewHolder(inflater.inflate(R.layout.item_city_hot, parent, false));
        }
        return new CityViewHolder(inflater.inflate(R.layout.item_city_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityInfo info = cities.get(position);
        if (holder instanceof LocationViewHolder) {
            LocationViewHolder h = (LocationViewHolder) holder;
            h.tv_location.setText(info.getCityName());
            h.tv_location.setOnClickListener(new CityPickClickListener(this, position));
            h.tv_retry_location.setOnClickListener(new LocationRetryClickListener(this, h));
        } else if (holder instanceof HotViewHolder) {
            HotViewHolder h = (HotViewHolder) holder;
            CityAdapter adapter = new CityAdapter(context, hotCities);
            adapter.setItemClickListener(new CityItemClickForwarder(this));
            h.rv_hot.setLayoutManager(new GridLayoutManager(context, 3));
            h.rv_hot.setAdapter(adapter);
        } else {
            CityViewHolder h = (CityViewHolder) holder;
            h.tv_name.setText(info.getCityName());
            h.itemView.setOnClickListener(new CityPickClickListener(this, position));
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public CityViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_city_name);
        }
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_location;
        public final TextView tv_retry_location;

        public LocationViewHolder(View view) {
            super(view);
            tv_location = view.findViewById(R.id.tv_location);
            tv_retry_location = view.findViewById(R.id.tv_retry_location);
        }
    }

    public static class HotViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView rv_hot;

        public HotViewHolder(View view) {
            super(view);
            rv_hot = view.findViewById(R.id.rv_hot);
        }
    }
}
