/*
 * A view model that loads the share images for one request. It checks the request and the success
 * callback for null, then launches SharedImageUrlCoroutine through the shared coroutine helper.
 * The list of ShareBean it returns is passed on to the caller's callback through
 * ShareImageListCallback.
 */
package development;

import com.dalbero.zhy.bean.ShareBean;
import com.dalbero.zhy.bean.SharedImageUrlRequest;

import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import agent.api.AgentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * View model that loads shared image URLs through AgentRepository.
 */
public final class ShareImageViewModel extends BaseViewModel {
    /**
     * Created with the view model and used for each load; SharedImageUrlCoroutine reaches it
     * through the view model it holds.
     */
    public final AgentRepository repository = new AgentRepository();

    /**
     * Accessor so SharedImageUrlCoroutine can reach the private repository.
     */
    public static final AgentRepository access$getRepository$p(ShareImageViewModel viewModel) {
        return viewModel.repository;
    }

    public final void loadSharedImages(SharedImageUrlRequest data, Function1<? super List<ShareBean>, Unit> onSuccess) {
        // These checks throw at once on a null argument, before any call is launched.
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        // The request runs in SharedImageUrlCoroutine. A successful result reaches onSuccess
        // through ShareImageListCallback, and both arguments must be non-null.
        CoroutineHelpersKt.launchCall$default(false, false, new SharedImageUrlCoroutine(this, data, null), null, new ShareImageListCallback(onSuccess), 11, null);
    }
}
