/*
 * Save-button handler for the share register screen. With a non-empty share list, it saves the
 * selected item's image if that image loaded successfully, and otherwise shows a warning toast. A
 * null or empty list ends the click silently, with no toast.
 */
package development;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.bean.ShareBean;
import com.dalbero.zhy.ui.development.ShareRegisterActivity;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class ShareRegisterSaveClick extends Lambda implements Function1 {
    public final ShareRegisterActivity activity;

    public ShareRegisterSaveClick(ShareRegisterActivity shareRegisterActivity) {
        super(1);
        this.activity = shareRegisterActivity;
    }

    public Object invoke(Object obj) {
        onSaveClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void onSaveClick(RoundTextView it) {
        Collection shareBeans = ShareRegisterActivity.getShareBeans(this.activity);
        boolean z = true;
        // z stays true for a null or empty list and becomes false only when items exist.
        if (!(shareBeans == null || shareBeans.isEmpty())) {
            z = false;
        }
        if (!z) {
            // The selected index must lie within the list, or get throws.
            if (((ShareBean) ShareRegisterActivity.getShareBeans(this.activity).get(ShareRegisterActivity.getSelected(this.activity))).isLoadImageSuccess()) {
                ShareRegisterActivity.saveShareImage(this.activity);
            } else {
                ViewUtilsKt.showToastWithDuration("图片加载失败", CustomToast.WARNING);
            }
        }
    }
}
