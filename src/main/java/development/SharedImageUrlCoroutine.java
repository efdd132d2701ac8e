/*
 * A function object that holds one view model and one request. When the launched coroutine invokes
 * it with a continuation, it runs the share-image request for that pair. It is created in
 * ShareImageViewModel.loadSharedImages and handed to the coroutine helper.
 */
package development;

import com.dalbero.zhy.bean.ShareBean;
import com.dalbero.zhy.bean.SharedImageUrlRequest;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShareImageViewModel.loadSharedImages launches: the registration posters to share (getSharedImageUrl).
 */
public final class SharedImageUrlCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<ShareBean>>>, Object> {
    /**
     * Held so that the request can go through this view model's repository.
     */
    public final ShareImageViewModel viewModel;
    public final SharedImageUrlRequest request;

    /**
     * The completion argument is not stored; only the view model and the request are kept.
     */
    public SharedImageUrlCoroutine(ShareImageViewModel viewModel, SharedImageUrlRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<ShareBean>>> continuation) {
        // Passes the continuation on and returns whatever sharedImageUrl returns, so the caller
        // resumes with its response.
        return SharedImageUrlCoroutineKt.sharedImageUrl(viewModel, request, continuation);
    }
}
