/*
 * Generic RecyclerView adapter that keeps its own item list and leaves layout choice and binding
 * to subclasses. onCreateViewHolder inflates the layout id that getLayoutId returns for the view
 * type, and onBindViewHolder passes the item at the bound position to bindItem. setData replaces
 * the list and redraws every row, and ViewHolder looks up child views by id.
 */
package app.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    public Context context;
    public List<T> list = new ArrayList();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SparseArray<View> views;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        /**
         * Checks the views map first when one is set, then falls back to findViewById on the item
         * view. A found view is stored in the map if the map exists, and an unknown id returns
         * null.
         */
        public final <T extends View> T getView(int i2) {
            T t;
            SparseArray<View> sparseArray = this.views;
            if (sparseArray != null) {
                t = (T) sparseArray.get(i2);
            } else {
                t = null;
            }
            if (t == null) {
                t = (T) this.itemView.findViewById(i2);
                if (t == null) {
                    return null;
                }
                SparseArray<View> sparseArray2 = this.views;
                if (sparseArray2 != null) {
                    sparseArray2.put(i2, t);
                }
            }
            return t;
        }
    }

    public abstract void bindItem(ViewHolder viewHolder, int i2, T t);

    public abstract int getLayoutId(int i2);

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i2) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // list.get throws if the position is past the end of the list.
        bindItem(viewHolder, i2, (T) this.list.get(i2));
    }

    /**
     * Clears first, so passing null or an empty list leaves the adapter empty; the elements are
     * copied into the adapter's own list, not the caller's list kept.
     */
    public final void setData(List<? extends T> list2) {
        this.list.clear();
        if (list2 != null && (!list2.isEmpty())) {
            this.list.addAll(list2);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (!this.list.isEmpty() ? this.list.size() : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Context context2 = viewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "parent.context");
        this.context = context2;
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving insertion to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(i2), viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new ViewHolder(inflate);
    }
}
