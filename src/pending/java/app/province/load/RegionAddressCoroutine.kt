package app.province.load

import com.dalbero.zhy.bean.ProvinceBean
import app.address.model.AddressItem

/**
 * 协程扩展：调用 getProvinces 获取地区地址信息
 */
suspend fun ProvinceLoader.getAddress(province: AddressItem?): Any? {
    val mDataManager = getModel()
    // A null province still sends a ProvinceBean, with a null code.
    return mDataManager.getProvinces(ProvinceBean(province?.code))
}
