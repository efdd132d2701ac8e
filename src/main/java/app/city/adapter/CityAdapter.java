/*
 * Shows a list of cities in a RecyclerView, one text row per entry, and passes a tapped city to
 * the registered CityClickCallback. Each bind attaches a CityClickListener holding this adapter
 * and the bound position. On click, that listener reads the callback and the list through the
 * static accessors, so a callback set after binding is still used.
 */
package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.city.callback.CityClickCallback;
import app.city.model.CityInfo;

import com.dalbero.zhy.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CityInfo> cities;
    public Context mContext;
    public CityClickCallback itemClickListener;

    private class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityNameView;

        public CityViewHolder(View view) {
            super(view);
            cityNameView = view.findViewById(R.id.tv_city);
        }
    }

    public CityAdapter(Context context, List<CityInfo> list) {
        this.cities = list;
        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CityInfo entity = cities.get(position);
        CityViewHolder h = (CityViewHolder) holder;
        h.cityNameView.setText(entity.getCityName());
        // A new listener is made on each bind because the position is captured when it is built,
        // and a recycled row must report its new position.
        h.cityNameView.setOnClickListener(new CityClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_hot_city, parent, false));
    }

    public void setItemClickListener(CityClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static CityClickCallback getItemClickListener(CityAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List getCities(CityAdapter adapter) {
        return adapter.cities;
    }
}
