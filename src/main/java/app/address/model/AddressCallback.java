package app.address.model;

import java.util.List;

/**
 * 地址回调，用于加载地址数据.
 */
public interface AddressCallback {

    /**
     * 加载成功回调.
     *
     * @param data 加载到的数据列表
     */
    void onSuccess(List<AddressItem> data);

    /**
     * 异常捕获回调.
     *
     * @param e 当前捕获的异常
     */
    void onError(Exception e);

}
