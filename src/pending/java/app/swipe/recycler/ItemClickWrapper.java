/*
 * Click listener bound to one view holder that reports the tap to the adapter wrapper's item-click
 * listener with the holder's current position.
 */
package app.swipe.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickWrapper implements View.OnClickListener {
    public final AdapterWrapper owner;
    public final RecyclerView.ViewHolder holder;

    public ItemClickWrapper(AdapterWrapper owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v){
        // The position is read at click time, so it follows moves; it is -1 while a layout update
        // is pending. The listener must be set, as it is called unchecked.
        AdapterWrapper.getOnItemClickListener(owner).onItemClick(v, holder.getAdapterPosition());
    }
}
