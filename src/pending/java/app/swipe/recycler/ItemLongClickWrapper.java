/*
 * Long-press listener bound to one view holder that passes the holder's position, read at press
 * time, to the adapter wrapper's long-click listener.
 */
package app.swipe.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLongClickWrapper implements View.OnLongClickListener {
    public final AdapterWrapper owner;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickWrapper(AdapterWrapper owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v){
        AdapterWrapper.getOnItemLongClickListener(this.owner).onItemLongClick(v, holder.getAdapterPosition());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
