/*
 * Handles taps in an IndexedFilterPopup list by moving the selection mark to the tapped item,
 * storing its position, notifying the selection listener and closing the popup.
 */
package app.filter.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final IndexedFilterPopup owner;

    public FilterItemClickListener(IndexedFilterPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // A negative index means nothing is selected yet, so there is no old item to clear.
        if (IndexedFilterPopup.getIndex(owner) >= 0) {
            Object item = IndexedFilterPopup.getItems(owner).get(IndexedFilterPopup.getIndex(owner));
            Intrinsics.checkNotNullExpressionValue(item, "list[currentActivityIndex]");
            IndexedFilterPopup.setItemSelected(owner, item, false);
        }

        // Tapping the item that is already selected clears it and then marks it again, and the
        // listener still fires. For example, if the index is 2 and item 5 is tapped, item 2 is
        // unmarked, item 5 is marked, the index becomes 5 and the listener receives 5.
        Object item = IndexedFilterPopup.getItems(owner).get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        IndexedFilterPopup.setItemSelected(owner, item, true);
        IndexedFilterPopup.setIndex(owner, position);
        if (owner.onSelectedListener != null) {
            owner.getOnSelectedListener().invoke(IndexedFilterPopup.getIndex(owner));
        }

        owner.hide();
    }
}
