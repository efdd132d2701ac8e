/*
 * Result callback for the album pick that passes the selected Uri to the web activity's
 * deliverChooserResult, reaching the activity through the PickAlbumClickListener that created it.
 */
package app.webview;

import android.net.Uri;

import com.dalbero.zhy.webview.WfmWebviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UriSelectedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onUriSelected( Uri path) {
        this.listener.binder.activity.deliverChooserResult(path);
    }

    @Override
    public Unit invoke(Object uri) {
         // A null argument casts without error and is passed on as a null path; any non-Uri object
         // throws ClassCastException.
         onUriSelected((Uri) uri);
        return Unit.INSTANCE;
    }

    public UriSelectedCallback(PickAlbumClickListener listener) {
        super(1);
        this.listener = listener;
    }

    public final PickAlbumClickListener listener;
}
