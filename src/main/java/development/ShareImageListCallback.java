/*
 * Passes a loaded share list straight to the wrapped callback, unchanged. A null list is forwarded
 * as null, and the wrapped callback's own return value is discarded.
 */
package development;

import com.dalbero.zhy.bean.ShareBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ShareImageListCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public ShareImageListCallback(Function1 onSuccess) {
        super(1);
        this.callback = onSuccess;
    }

    public Object invoke(Object obj) {
        onImagesLoaded((List) obj);
        return Unit.INSTANCE;
    }

    public final void onImagesLoaded(List<ShareBean> it) {
        this.callback.invoke(it);
    }
}
