/*
 * Callback for a tap on an adapter item at its position.
 */
package app.swipe.recycler;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
