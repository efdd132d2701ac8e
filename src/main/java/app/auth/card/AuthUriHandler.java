/*
 * Takes the Uri picked from the gallery for the fourth authentication screen and passes it
 * straight to the activity's upload helper. It is reached through three outer links, and no
 * follow-up callback is supplied.
 */
package app.auth.card;

import android.net.Uri;

import com.dalbero.zhy.ui.auth.Auth4Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthUriHandler extends Lambda implements Function1 {
    public final Auth4GalleryPickClick outer;

    public AuthUriHandler(Auth4GalleryPickClick Auth4GalleryPickClick) {
        super(1);
        this.outer = Auth4GalleryPickClick;
    }

    /**
     * The Uri must be non-null, or the parameter check throws before the upload call.
     */
    public final void onUriPicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "path");
        Auth4Activity.callUploadImage(this.outer.outer.outer, uri);
    }

    /**
     * This is the Function1 entry point. It casts to Uri and returns Unit.
     */
    public Object invoke(Object obj) {
        this.onUriPicked((Uri)obj);
        return Unit.INSTANCE;
    }
}
