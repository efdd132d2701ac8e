/*
 * Callback for a long press on an adapter item at its position.
 */
package app.swipe.recycler;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
