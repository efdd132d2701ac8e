package app.home.callback

import com.dalbero.zhy.bean.UserInfoRequest

/**
 * The list may be empty. This function never checks its contents.
 */
suspend fun HomeViewModel.homeFetchCoroutine(
    request: UserInfoRequest
): ResponseBean<List<LoginResponseInfoModel>> {
    return repository.getLoginExpandInfo(request)
}
