package app.address.listener;

import app.address.model.AddressItem;

/**
 * 地址选择监听器
 */
public interface OnAddressSelectedListener {
    /**
     * 地址选择结果回调方法
     * @param type 选择类型
     * @param address 选择的地址
     */
    void selectAddress(int type, AddressItem address);
}
