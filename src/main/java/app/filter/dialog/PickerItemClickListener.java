/*
 * Handles taps in an ExtendedFilterPopup list by moving the selection mark to the tapped item,
 * storing its position, notifying the selection listener and closing the popup.
 */
package app.filter.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PickerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ExtendedFilterPopup owner;

    public PickerItemClickListener(ExtendedFilterPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // A negative index means nothing is selected yet, so there is no old item to clear.
        if (ExtendedFilterPopup.getIndex(owner) >= 0) {
            Object item = ExtendedFilterPopup.getItems(owner).get(ExtendedFilterPopup.getIndex(owner));
            Intrinsics.checkNotNullExpressionValue(item, "list[currentActivityIndex]");
            ExtendedFilterPopup.setItemSelected(owner, item, false);
        }

        // Tapping the item that is already selected clears it and then marks it again, and the
        // listener still fires. For example, if the index is 0 and item 3 is tapped, item 0 is
        // unmarked, item 3 is marked, the index becomes 3 and the listener receives 3.
        Object item = ExtendedFilterPopup.getItems(owner).get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ExtendedFilterPopup.setItemSelected(owner, item, true);
        ExtendedFilterPopup.setIndex(owner, position);
        if (owner.onSelectedListener != null) {
            owner.getOnSelectedListener().invoke(ExtendedFilterPopup.getIndex(owner));
        }

        owner.hide();
    }
}
