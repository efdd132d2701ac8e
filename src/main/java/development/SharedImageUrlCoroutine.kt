package development

import com.dalbero.zhy.bean.SharedImageUrlRequest

/**
 * Goes through getRepository() rather than getApi(); the result is returned untyped.
 */
suspend fun ShareImageRepository.sharedImageUrl(request: SharedImageUrlRequest): Any? {
   return getRepository().getShareList(request)
}
