package app.province.load

import com.dalbero.zhy.bean.ProvinceBean
import app.address.model.AddressItem

/**
 * 协程扩展：调用 queryProvinceList 获取地区地址信息
 */
suspend fun ProvinceLoader.getAddress(province: AddressItem?) =
    // A null province still sends a ProvinceBean, with a null code.
    model.queryProvinceList(ProvinceBean(province?.code))
