/*
 * Forwards the PopupWindow's dismissal to DataFilterPopup.hide, so the mask and the shown flag
 * stay in step with the window.
 */
package app.filter.dialog;

import android.widget.PopupWindow;

import app.common.log.Logger;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final DataFilterPopup owner;

    public PopupDismissListener(DataFilterPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        Logger.debug("DataFilterDialog", "22222222222222");
        owner.hide();
    }
}
