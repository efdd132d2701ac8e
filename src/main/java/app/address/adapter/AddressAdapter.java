/*
 * Shows a list of AddressItem names in a RecyclerView and marks one entry as selected with a
 * highlight color and a visible check image. The selection lives in the public address field. Each
 * bind attaches an AddressClickListener that writes the clicked item back through the static
 * setter, calls the registered item click listener and redraws the list. A row counts as selected
 * when its code or its name equals the stored address, so the match is by value, not by object
 * identity.
 */
package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.address.model.AddressItem;

import com.dalbero.zhy.R;

import java.util.List;

/**
 * 地址选择数据适配器
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    public Context context;
    /**
     * The list is held by reference, not copied. SelectAddressView passes its own list and later
     * refills it, so the adapter sees those changes after notifyDataSetChanged.
     */
    public List<AddressItem> addressList;
    /**
     * The current selection; null means no row is highlighted.
     */
    public AddressItem address;
    public AddressItemClickListener itemClickListener;

    /**
     * 构造方法
     *
     * @param context Context
     * @param data    地址列表
     * @param address 选中的地址
     */
    public AddressAdapter(Context context, List<AddressItem> data, AddressItem address) {
        this.context = context;
        this.addressList = data;
        this.address = address;
    }

    public static AddressItem getSelectedAddress(AddressAdapter adapter) {
        return adapter.address;
    }

    /**
     * Returns a raw List, so callers such as AddressClickListener cast each element back to
     * AddressItem.
     */
    public static List getAddressList(AddressAdapter adapter) {
        return adapter.addressList;
    }

    public static AddressItemClickListener getItemClickListener(AddressAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached in that case.
        if (addressList == null) {
            return 0;
        } else {
            return addressList.size();
        }
    }

    public void setAddressItemOnClick(AddressItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only the field is set; the highlight does not move until something calls
     * notifyDataSetChanged.
     */
    public static AddressItem setSelectedAddress(AddressAdapter adapter, AddressItem address) {
        adapter.address = address;
        return address;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        AddressViewHolder.getTvName(holder).setText(addressList.get(position).getName());
        // Each bind creates a new listener that captures the position at bind time. Because clicks
        // redraw the whole list, rows are rebound with current positions.
        holder.view.setOnClickListener(new AddressClickListener(this, position));

        // Either field matching is enough. For example, a stored address with code "1" and name
        // "A" highlights a row with code "2" and name "A", because the names match.
        if (address != null && (address.getCode().equals(addressList.get(position).getCode())
                || address.getName().equals(addressList.get(position).getName()))) {
            AddressViewHolder.getTvName(holder).setTextColor(context.getResources().getColor(R.color.new_redbg));
            AddressViewHolder.getIvSelect(holder).setVisibility(View.VISIBLE);
        } else {
            AddressViewHolder.getTvName(holder).setTextColor(context.getResources().getColor(R.color.regis_account_exist));
            AddressViewHolder.getIvSelect(holder).setVisibility(View.GONE);
        }
    }

    /**
     * View 的 holder.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivSelect;
        public View view;

        public AddressViewHolder(View view) {
            super(view);
            this.view = view;
            tvName = (TextView) this.view.findViewById(R.id.tvTextName);
            ivSelect = (ImageView) this.view.findViewById(R.id.ivSelect);
        }

        public static TextView getTvName(AddressViewHolder holder) {
            return holder.tvName;
        }

        public static ImageView getIvSelect(AddressViewHolder holder) {
            return holder.ivSelect;
        }

    }

    /**
     * set address.
     *
     * @param address AddressItem
     */
    public void setAddress(AddressItem address) {
        // No redraw happens here; AddressLoadCallback calls notifyDataSetChanged right after
        // setting the address.
        this.address = address;
    }

    /**
     * 地址列表的条目点击监听器
     */
    public interface AddressItemClickListener {
        /**
         * The position is the one captured when the row was last bound.
         */
        void onAddressItemClick(int position);
    }
}
