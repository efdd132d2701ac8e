/*
 * Handles taps in a BasicFilterPopup list by moving the selection mark to the tapped item, storing
 * its position, notifying the selection listener and closing the popup.
 */
package app.filter.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BasicFilterPopup owner;

    public PopupItemClickListener(BasicFilterPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // A negative index means nothing is selected yet, so there is no old item to clear.
        if (owner.getIndex() >= 0) {
            Object item = BasicFilterPopup.getItems(owner).get(owner.getIndex());
            Intrinsics.checkNotNullExpressionValue(item, "list[currentActivityIndex]");
            BasicFilterPopup.setItemSelected(owner, item, false);
        }

        // The new index is stored before the listener runs, so the listener reads the tapped
        // position. For example, if item 4 is tapped, the listener receives 4.
        Object item = BasicFilterPopup.getItems(owner).get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        BasicFilterPopup.setItemSelected(owner, item, true);
        owner.setIndex(position);
        if (owner.onSelectedListener != null) {
            owner.getOnSelectedListener().invoke(owner.getIndex());
        }

        owner.hide();
    }
}
