package app.development.merchant

import com.dalbero.zhy.bean.ShopCardBean

/**
 * Suspends until bindShopCard returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.bindShopDevice(bean: ShopCardBean): Any? {
    return getApi().bindShopCard(bean)
}
