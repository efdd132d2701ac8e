package app.splash

import com.dalbero.zhy.bean.AddShopRequest
import com.dalbero.zhy.bean.BankCardRequest
import com.dalbero.zhy.bean.BranchBankRequest
import com.dalbero.zhy.bean.IdCardRequest
import com.dalbero.zhy.bean.RecognizePicRequest
import com.xs.template.bean.RequestPage

/**
 * Every method fetches getRepository() per call and returns its result unchanged. They are suspend
 * functions, so they must be called from a coroutine.
 */
class BasisViewModel() {

    /**
     * 银行卡识别
     * [requestBean] 银行卡参数对象
     */
    suspend fun bankCard(requestBean: BankCardRequest)=getRepository().getBankCard(requestBean)

    /**
     * 身份证识别
     * [requestBean] 身份证参数对象
     */
    suspend fun idCard(requestBean: IdCardRequest)=getRepository().checkIdCard(requestBean)
    /**
     * [requestBean] addShopRequest对象
     * */
    suspend fun addShop(requestBean: AddShopRequest)=getRepository().addShop(requestBean)
    /**
     * 上传图片
     * [requestBean] RecognizePicRequest参数对象
     */
    suspend fun uploadImage(requestBean: RecognizePicRequest)=getRepository().recognizePic(requestBean)

    /**
     * Results are paged according to requestPage.
     */
    suspend fun queryBranchBankInfoAll(requestBean: BranchBankRequest,requestPage: RequestPage)=getRepository().getBranchBanks(requestBean,requestPage)

    //搜索
    suspend fun queryBankInfoTmpAll(requestBean: BranchBankRequest,requestPage: RequestPage)=getRepository().searchBranchBanks(requestBean,requestPage)

}
