/*
 * Handles the reply from business license recognition on the fourth authentication screen. The
 * returned image path is stored in the model, the license image is loaded from the image base URL
 * joined with that path, and the activity's button refresh runs last.
 */
package app.auth.card;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.RecognizePicResponse;
import com.dalbero.zhy.ui.auth.Auth4Activity;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognizeResultHandler extends Lambda implements Function1 {
    public final RecognizeBase64Action outer;

    public RecognizeResultHandler(RecognizeBase64Action RecognizeBase64Action) {
        super(1);
        this.outer = RecognizeBase64Action;
    }

    /**
     * The response may be null, so both reads of the path go through a null guard.
     */
    public final void onRecognized(RecognizePicResponse _it) {
        Auth4Activity.getBasisModel(this.outer.outer).getBusinessSavePath().setValue(_it != null ? _it.getImagePath() : null);
        RoundImageView licenseView = (RoundImageView)this.outer.outer.findViewById(R.id.ivBusinessLicense);
        Intrinsics.checkNotNullExpressionValue(licenseView, "ivBusinessLicense");
        StringBuilder urlBuilder = new StringBuilder();
        // The URL is the base followed directly by the path with no separator added. For example,
        // base "B/" and path "x.jpg" give "B/x.jpg".
        String imageUrl = EnvConfig.INSTANCE.getImageUrl();
        ImageLoaderKt.showImage(licenseView, urlBuilder.append(imageUrl).append(_it != null ? _it.getImagePath() : null).toString());
        // The refresh runs after the path is stored, so it sees the new model value.
        Auth4Activity.callRefreshBtn(this.outer.outer);
    }

    public Object invoke(Object obj) {
        this.onRecognized((RecognizePicResponse)obj);
        return Unit.INSTANCE;
    }
}
