/*
 * Handles a row click for SelectAddressView. It copies the clicked item's code and name into a new
 * AddressItem and records the original item as the view's selectedAddress. Then, if a listener is
 * set, it reports the copy together with the view's type.
 */
package app.address.view;

import app.address.adapter.AddressAdapter;
import app.address.model.AddressItem;

public class AddressSelectListener implements AddressAdapter.AddressItemClickListener {

    public final SelectAddressView view;

    /**
     * construct.
     * @param view SelectAddressView
     */
    public AddressSelectListener(SelectAddressView view) {
        this.view = view;
    }

    @Override
    public void onAddressItemClick(int position) {
        // A fresh item is built from code and name, so the listener receives a separate object
        // from the one stored in the list.
        AddressItem resultItem = new AddressItem(
                ((AddressItem) SelectAddressView.getAddressList(view).get(position)).getCode(),
                ((AddressItem) SelectAddressView.getAddressList(view).get(position)).getName());
        // 对选中的地址重新赋值
        SelectAddressView.setSelectedAddress(view, (AddressItem) SelectAddressView.getAddressList(view).get(position));
        if (SelectAddressView.getListener(view) != null) {
            SelectAddressView.getListener(view).selectAddress(SelectAddressView.getType(view), resultItem);
        }
    }
}
