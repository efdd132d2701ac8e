/*
 * Shows a list of filter items in a popup panel and lets a click mark items selected. Construction
 * inflates the layout, applies optional side margins, wraps the view in a DataFilterPopup, and
 * hands this popup to the adapter's item-click handler and the panel's dismiss handler. Callers
 * load items with setData, which refills the list given to the adapter and notifies it, and then
 * use show and hide.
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

class BasicFilterPopup(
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
     * Both lateinit listeners must be assigned before anything reads them, or the read throws.
     */
    lateinit var onDismissListener: () -> Unit
    lateinit var onSelectedListener: (Int) -> Unit
    var index = 0

    init {
        if (padding > 0) {
            // The cast needs FrameLayout params, and null params leave the margins alone. A
            // padding of 0 or less skips the block, so the layout's own margins stay. Padding is
            // in dp, so 16 becomes 16 times the screen density in pixels.
            val lp = recyclerView?.layoutParams as FrameLayout.LayoutParams?
            lp?.leftMargin = context.dip(padding)
            lp?.rightMargin = context.dip(padding)
            recyclerView?.layoutParams = lp
        }
        panel = DataFilterPopup(context, rootView, animId, cancelable, dimColor)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(PopupItemClickListener(this))

        panel?.setDismissListener(PopupDismissLambda(this))
    }

    fun setData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns true only when the panel was showing and was told to hide. It returns false when
     * there is no panel or the panel is already hidden.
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
     * Calling this while the panel is already showing does nothing.
     */
    fun show(view: View) {
        if (panel != null && panel?.isShowing() == false) {
            panel?.showAt(view)
        }
    }

    /**
     * Items of any type not listed here are left unchanged.
     */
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
        @JvmStatic fun getItems(popup: BasicFilterPopup) = popup.list
        @JvmStatic fun setItemSelected(popup: BasicFilterPopup, data: Any, selected: Boolean) = popup.applySelection(data, selected)
    }
}
