/*
 * Span-size rule for a grid: positions the adapter wrapper marks full-span fill a whole row, and
 * all others defer to the wrapped lookup.
 */
package app.swipe.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

public class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdapterWrapper owner;
    public final GridLayoutManager manager;
    public final GridLayoutManager.SpanSizeLookup delegate;

    public SpanLookup(AdapterWrapper owner, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup l){
        this.owner = owner;
        this.manager = manager;
        this.delegate = l;
    }

    @Override
    public int getSpanSize(int position) {
        if(this.owner.isFullSpan(position)) {
            // Example: with 3 spans, a full-span position returns 3 and takes its own row.
            return this.manager.getSpanCount();
        } else {
            // With no wrapped lookup, each remaining item takes one span.
            return this.delegate != null?this.delegate.getSpanSize(position):1;
        }
    }
}
