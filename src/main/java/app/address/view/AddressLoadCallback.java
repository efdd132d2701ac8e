/*
 * Receives the result of one address load for a SelectAddressView. It writes the entries into that
 * view's shared list, sets the adapter's selection to the address given at construction, and
 * redraws. When the view's type is 3 and nothing came back, it instead reports a null address to
 * the view's listener and leaves the list untouched.
 */
package app.address.view;

import app.address.model.AddressCallback;
import app.address.model.AddressItem;

import java.util.List;

public class AddressLoadCallback implements AddressCallback {

    public final SelectAddressView view;
    public final AddressItem address;

    /**
     * construct.
     * @param view SelectAddressView
     * @param address AddressItem
     */
    public AddressLoadCallback(SelectAddressView view, AddressItem address) {
        this.view = view;
        this.address = address;
    }

    @Override
    public void onSuccess(List<AddressItem> data) {
        // Only type 3 treats a null or empty result as the end of selection; for the other types
        // an empty list simply clears the rows.
        if (SelectAddressView.getType(view) == 3 && (data == null || data.size() <= 0)) {
            SelectAddressView.getListener(view).selectAddress(SelectAddressView.getType(view), null);
        } else {
            // 加载成功
            SelectAddressView.getAddressList(view).clear();
            SelectAddressView.getAddressList(view).addAll(data);
            SelectAddressView.getAdapter(view).setAddress(address);
            SelectAddressView.getAdapter(view).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors are only printed; the list, the adapter and the listener are left unchanged.
        e.printStackTrace();
    }
}
