/*
 * Handles a newly loaded list of share items for the register screen: it appends them to the
 * activity's list, gives this batch to the adapter and refreshes the indicator. A null list
 * changes nothing.
 */
package development;

import com.dalbero.zhy.bean.ShareBean;
import com.dalbero.zhy.ui.development.ShareRegisterActivity;

import app.main.core.widget.adapter.ShareImageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ShareRegisterListCallback extends Lambda implements Function1 {
    public final ShareRegisterActivity activity;

    public ShareRegisterListCallback(ShareRegisterActivity shareRegisterActivity) {
        super(1);
        this.activity = shareRegisterActivity;
    }

    public Object invoke(Object obj) {
        onListLoaded((List) obj);
        return Unit.INSTANCE;
    }

    public final void onListLoaded(List<ShareBean> list) {
        if (list != null) {
            ShareRegisterActivity.getShareBeans(this.activity).addAll(list);
            ShareImageAdapter adapter = ShareRegisterActivity.getAdapter(this.activity);
            if (adapter != null) {
                // The adapter receives only this batch, while the activity list accumulates: with
                // 2 stored items and 3 new ones, the list holds 5 and the adapter gets 3.
                adapter.setData(list);
            }
            ShareRegisterActivity.updateIndicator(this.activity);
        }
    }
}
