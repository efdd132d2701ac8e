/*
 * Handles a click on one adapter row. It stores that row's item as the adapter's selection, then
 * calls the registered item click listener with the position, but only if a listener is set and
 * the selection is non-null. In that same case it redraws every row so the highlight moves.
 */
package app.address.adapter;

import android.view.View;

import app.address.model.AddressItem;

public class AddressClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final int position;

    /**
     * construct.
     *
     * @param adapter  AddressAdapter
     * @param position int
     */
    public AddressClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AddressAdapter.setSelectedAddress(adapter, (AddressItem) AddressAdapter.getAddressList(adapter).get(position));
        if (AddressAdapter.getItemClickListener(adapter) != null && AddressAdapter.getSelectedAddress(adapter) != null) {
            AddressAdapter.getItemClickListener(adapter).onAddressItemClick(position);
            // The redraw is inside the branch, so when no item click listener is registered the
            // selection field changes but the visible highlight stays where it was.
            adapter.notifyDataSetChanged();
        }
    }
}
