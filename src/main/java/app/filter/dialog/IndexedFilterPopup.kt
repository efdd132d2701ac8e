/*
 * Shows filter items in a popup panel and keeps an index that starts at the first item already
 * selected. Construction inflates the layout, sets optional side margins, wraps the view in a
 * DataFilterPopup, and passes this popup to the click and dismiss helpers. setData refills the
 * adapter's list, recomputes the index from the items' selected flags, and then notifies the
 * adapter. isItemSelected reads the flags and applySelection writes them, and both cover the same
 * four types.
 */
package app.filter.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.KeyboardUtils
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.BasicFilterBean
import com.dalbero.zhy.bean.TeamPolicyBean
import com.dalbero.zhy.bean.terminal.ActivityItemResponse
import com.dalbero.zhy.bean.terminal.PolicyItemResponse
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter
import org.jetbrains.anko.dip

class IndexedFilterPopup(
    context: Activity,
    cancelable: Boolean = false,
    padding: Int = 0,
    animId: Int = 0,
    dimColor: Int = KeyboardUtils.getColor(context, R.color.color_000000_50)
) {
    private var panel: DataFilterPopup?
    private val list: ArrayList<Any> = ArrayList()
    private val adapter = BasicFilterAdapter(list)
    private val rootView: View = KeyboardUtils.inflate(context, R.layout.neon_dialog_filter)
    private var recyclerView: RecyclerView? = rootView.findViewById<View>(R.id.lemon_rv_filter) as RecyclerView
    /**
     * Reading either lateinit listener before it has been assigned throws.
     */
    lateinit var onDismissListener: () -> Unit
    lateinit var onSelectedListener: (Int) -> Unit
    private var index = 0

    init {
        if (padding > 0) {
            // The cast requires FrameLayout params. Padding in dp is converted to pixels, so 12
            // becomes 12 times the density.
            val lp = recyclerView?.layoutParams as FrameLayout.LayoutParams?
            lp?.leftMargin = context.dip(padding)
            lp?.rightMargin = context.dip(padding)
            recyclerView?.layoutParams = lp
        }
        panel = DataFilterPopup(context, rootView, animId, cancelable, dimColor)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(FilterItemClickListener(this))

        panel?.setDismissListener(FilterDismissLambda(this))
    }

    fun setData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // indexOfFirst gives -1 when nothing is selected or the list is empty, and the coercion
        // turns that into 0. For example, the flags false, true, true give 1, and all false gives
        // 0.
        index = list.indexOfFirst { isItemSelected(it) }.coerceAtLeast(0)
        adapter.notifyDataSetChanged()
    }

    /**
     * True only when a showing panel was hidden.
     */
    fun hide(): Boolean {
        return if (panel != null && panel?.isShowing() == true) {
            panel?.hide()
            true
        } else {
            false
        }
    }

    /**
     * An already showing panel is left as it is.
     */
    fun show(view: View) {
        if (panel != null && panel?.isShowing() == false) {
            panel?.showAt(view)
        }
    }

    /**
     * Any item of another type counts as unselected, so it can never become the starting index.
     */
    private fun isItemSelected(data: Any): Boolean = when (data) {
        is BasicFilterBean -> data.isSelected
        is TeamPolicyBean -> data.isSelected
        is PolicyItemResponse -> data.isSelected
        is ActivityItemResponse -> data.isSelected
        else -> false
    }

    private fun applySelection(data: Any, selected: Boolean) {
        when (data) {
            is BasicFilterBean -> data.isSelected = selected
            is TeamPolicyBean -> data.isSelected = selected
            is PolicyItemResponse -> data.isSelected = selected
            is ActivityItemResponse -> data.isSelected = selected
        }
    }

    companion object {
        // Accessors the Java item-click listener uses.
        @JvmStatic fun getItems(popup: IndexedFilterPopup) = popup.list
        @JvmStatic fun setItemSelected(popup: IndexedFilterPopup, data: Any, selected: Boolean) = popup.applySelection(data, selected)
        @JvmStatic fun getIndex(popup: IndexedFilterPopup) = popup.index
        /**
         * setIndex overwrites the value from setData until the next setData call.
         */
        @JvmStatic fun setIndex(popup: IndexedFilterPopup, index: Int) { popup.index = index }
    }
}
