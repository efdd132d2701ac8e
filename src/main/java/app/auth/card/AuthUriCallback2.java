/*
 * Receives the gallery Uri picked from the first authentication screen's photo dialog and uploads
 * it through the activity. It passes an AuthIdCardRecognitionAction wrapping this callback as the
 * step that follows the upload.
 */
package app.auth.card;

import android.net.Uri;

import com.dalbero.zhy.ui.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthUriCallback2 extends Lambda implements Function1 {
    public final GalleryPickClick outer;

    public AuthUriCallback2(GalleryPickClick GalleryPickClick) {
        super(1);
        this.outer = GalleryPickClick;
    }

    public final void onUriPicked(Uri uri) {
        // A null Uri throws here, before any upload starts.
        Intrinsics.checkNotNullParameter(uri, "path");
        AuthActivity.invokeUploadImage(this.outer.outer.outer, uri, new AuthIdCardRecognitionAction(this));
    }

    /**
     * This is the Function1 entry point. It casts the argument to Uri, delegates, and returns
     * Unit.
     */
    public Object invoke(Object obj) {
        this.onUriPicked((Uri)obj);
        return Unit.INSTANCE;
    }
}
