/*
 * Keeps a view model and a recognition-picture request until a coroutine launcher invokes this
 * object. invoke passes both and the given continuation to viewModel.uploadImage and returns that
 * call's result.
 */
package app.splash;

import com.dalbero.zhy.bean.RecognizePicRequest;
import com.dalbero.zhy.bean.RecognizePicResponse;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BasisViewModel launches: upload an image for recognition (uploadImage).
 */
public final class UploadImageContinuation implements Function1<Continuation<? super CommonResponseV1<RecognizePicResponse>>, Object> {
    public final BasisViewModel viewModel;
    public final RecognizePicRequest request;

    /**
     * completion is ignored; only invoke's continuation is forwarded.
     */
    public UploadImageContinuation(BasisViewModel viewModel, RecognizePicRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<RecognizePicResponse>> continuation) {
        return viewModel.uploadImage(request, continuation);
    }
}
