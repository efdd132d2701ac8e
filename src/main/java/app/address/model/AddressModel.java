package app.address.model;

/**
 * Implementations report the list or an error through the callback.
 */
public interface AddressModel {

    /**
     * 根据类型和code加载地址列表.
     *
     * @param type     地址类型
     * @param address  选择的地址
     * @param callback 回调
     */
    void loadAddresses(int type, AddressItem address, AddressCallback callback);
}
