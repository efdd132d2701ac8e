/*
 * Receives the image Uri chosen from the gallery on the second authentication screen and starts
 * compressing it. It walks three outer links from the click handler up to the activity, and hands
 * compression completion to a BankNameCallback that holds this object.
 */
package app.auth.card;

import android.net.Uri;

import com.dalbero.zhy.ui.auth.Auth2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthUriCallback extends Lambda implements Function1 {
    public final Auth2GalleryPickClick outer;

    public AuthUriCallback(Auth2GalleryPickClick Auth2GalleryPickClick) {
        super(1);
        this.outer = Auth2GalleryPickClick;
    }

    public final void onUriPicked(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "path");
        // The activity is both the context for compression and the owner of the model that does
        // the compression.
        Auth2Activity.getBasisModel(this.outer.outer.outer).compressImageFromUri(this.outer.outer.outer, uri, new BankNameCallback(this));
    }

    /**
     * This is the Function1 entry the picker calls. It casts the argument to Uri and returns Unit.
     */
    public Object invoke(Object obj) {
        this.onUriPicked((Uri)obj);
        return Unit.INSTANCE;
    }
}
