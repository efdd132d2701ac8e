/*
 * Shows filter items in a popup panel, with more item types than the basic popup and a remembered
 * index. Construction inflates the layout, sets optional side margins, wraps the view in a
 * DataFilterPopup, and gives this popup to the click and dismiss helpers. setData refills the list
 * handed to the adapter and notifies it, and show and hide toggle the panel. The index is private
 * and is reached only through the companion's getIndex and setIndex.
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
import com.dalbero.zhy.bean.DepositListBean
import com.dalbero.zhy.bean.TeamPolicyBean
import com.dalbero.zhy.bean.terminal.ActivityItemResponse
import com.dalbero.zhy.bean.terminal.PolicyItemResponse
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter
import org.jetbrains.anko.dip

class ExtendedFilterPopup(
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
     * These listeners must be set before they are read, since reading an unset lateinit throws.
     */
    lateinit var onDismissListener: () -> Unit
    lateinit var onSelectedListener: (Int) -> Unit
    /**
     * Starts at 0 and changes only through setIndex, because setData does not touch it.
     */
    private var index = 0

    init {
        if (padding > 0) {
            // Wrong layout params types throw at this cast, while null params skip the margin
            // change. Padding is in dp, so 8 becomes 8 times the density in pixels.
            val lp = recyclerView?.layoutParams as FrameLayout.LayoutParams?
            lp?.leftMargin = context.dip(padding)
            lp?.rightMargin = context.dip(padding)
            recyclerView?.layoutParams = lp
        }
        panel = DataFilterPopup(context, rootView, animId, cancelable, dimColor)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(PickerItemClickListener(this))

        panel?.setDismissListener(PickerDismissLambda(this))
    }

    fun setData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // The adapter is told about the change only after the list holds the new items.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns true if it hid a showing panel, and false otherwise.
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
     * Does nothing when the panel is missing or already showing.
     */
    fun show(view: View) {
        if (panel != null && panel?.isShowing() == false) {
            panel?.showAt(view)
        }
    }

    private fun applySelection(data: Any, selected: Boolean) {
        // DepositListBean is marked through checked, not isSelected; unknown types are
        // skipped.
        when (data) {
            is BasicFilterBean -> data.isSelected = selected
            is TeamPolicyBean -> data.isSelected = selected
            is PolicyItemResponse -> data.isSelected = selected
            is ActivityItemResponse -> data.isSelected = selected
            is SalesmanPolicyResponse -> data.isSelected = selected
            is DepositListBean -> data.checked = selected
        }
    }

    companion object {
        // Accessors the Java item-click listener uses.
        @JvmStatic fun getItems(popup: ExtendedFilterPopup) = popup.list
        @JvmStatic fun setItemSelected(popup: ExtendedFilterPopup, data: Any, selected: Boolean) = popup.applySelection(data, selected)
        /**
         * The index accessors let the Java click handler read and write the private index.
         */
        @JvmStatic fun getIndex(popup: ExtendedFilterPopup) = popup.index
        @JvmStatic fun setIndex(popup: ExtendedFilterPopup, index: Int) { popup.index = index }
    }
}
