package development

import com.dalbero.zhy.bean.SharedImageUrlRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ShareBean

/**
 * Goes through the repository field rather than an api field.
 */
suspend fun ShareImageViewModel.sharedImageUrl(request: SharedImageUrlRequest): CommonResponseV1<out List<ShareBean>> {
   return repository.getSharedImageUrl(request)
}
