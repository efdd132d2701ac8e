/*
 * Builds one page of the address picker: a RecyclerView backed by an AddressAdapter that shares
 * this object's addressList. loadAddress records the current and selected addresses and asks the
 * AddressModel for entries of this view's type. An AddressLoadCallback then fills the shared list
 * and refreshes the adapter. Row clicks pass from AddressClickListener to AddressSelectListener,
 * which stores the choice in selectedAddress and reports it, with the type, to the
 * OnAddressSelectedListener.
 */
package app.address.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.adapter.AddressAdapter;
import app.address.listener.OnAddressSelectedListener;
import app.address.model.AddressItem;
import app.address.model.AddressModel;

import com.dalbero.zhy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择View.
 */
public class SelectAddressView {
    public Context context;
    public RecyclerView recyclerView;
    /**
     * Created at declaration so the list exists before initView hands it to the adapter; loads
     * refill this instance rather than replacing it.
     */
    public List<AddressItem> addressList = new ArrayList<AddressItem>();
    public AddressAdapter adapter;
    public int type;
    public OnAddressSelectedListener listener;
    public AddressItem selectedAddress;
    public AddressItem currentAddress;
    public AddressModel addressModel;

    /**
     * construct.
     *
     * @param context      Context
     * @param type         int
     * @param addressModel AddressModel
     * @param listener     OnAddressSelectedListener
     */
    public SelectAddressView(Context context, int type, AddressModel addressModel,
                             OnAddressSelectedListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        this.addressModel = addressModel;
        // initView runs inside the constructor, so context must be assigned before it; getView
        // then returns the RecyclerView created here.
        initView();
    }

    public static List getAddressList(SelectAddressView view) {
        return view.addressList;
    }

    public static OnAddressSelectedListener getListener(SelectAddressView view) {
        return view.listener;
    }

    public static int getType(SelectAddressView view) {
        return view.type;
    }

    public static AddressAdapter getAdapter(SelectAddressView view) {
        return view.adapter;
    }

    /**
     * 获取显示View.
     * @return View
     */
    public View getView() {
        return recyclerView;
    }

    /**
     * init view.
     * @return View
     */
    public View initView() {
        // With a null root, the layout_ attributes on the root of rcv_address are dropped;
        // whatever container adds this view supplies its layout params.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.rcv_address, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no selection; AddressLoadCallback sets one after each successful
        // load.
        adapter = new AddressAdapter(context, addressList, null);
        //给adapter设置item的点击监听器
        adapter.setAddressItemOnClick(new AddressSelectListener(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public static AddressItem setSelectedAddress(SelectAddressView view, AddressItem address) {
        view.selectedAddress = address;
        return address;
    }

    /**
     * 加载地址.
     *
     * @param address  AddressItem
     * @param address2 AddressItem
     */
    public void loadAddress(AddressItem address, AddressItem address2) {
        // address is passed to the model as the load key, and address2 is handed to the callback
        // as the entry to highlight once results arrive.
        this.currentAddress = address;
        this.selectedAddress = address2;
        // Without a model nothing is loaded and the list keeps its rows, although both address
        // fields are still updated.
        if (addressModel != null) {
            addressModel.loadAddresses(type, address, new AddressLoadCallback(this, address2));
        }
    }

}
