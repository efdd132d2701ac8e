/*
 * Reacts to taps on DataFilterPopup's mask by hiding the popup and then notifying its dismiss
 * listener, but only when the popup is cancelable.
 */
package app.filter.dialog;

import android.view.View;

import app.common.log.Logger;

public final class PopupClickListener implements View.OnClickListener {

    public final DataFilterPopup owner;

    public PopupClickListener(DataFilterPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Logger.debug("DataFilterDialog", "111111111111111");
        // When the popup is not cancelable, the tap is consumed and nothing happens.
        if (DataFilterPopup.isCancelable(owner)) {
            owner.hide();
            if (owner.dismissListener != null) {
                owner.getDismissListener().invoke();
            }
        }

    }
}
