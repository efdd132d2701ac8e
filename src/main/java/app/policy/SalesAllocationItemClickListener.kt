/*
 * Toggles a deposit row's checked flag when the row is tapped. It redraws that row and reports the
 * position and new state to the fragment.
 */
package app.policy


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.DepositListBean
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy3Fragment

class SalesAllocationItemClickListener(private val fragment: SalesAllocationPolicy3Fragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: android.view.View, position: Int) {
        // The adapter must hold DepositListBean items; any other item type makes this cast throw.
        val item = adapter.getItem(position) as DepositListBean
        item.checked = !item.checked
        fragment.allocationDepositAdapter?.notifyItemChanged(position)
        // Called after the redraw is requested, with the already flipped value.
        fragment.depositCheckChange(position, item.checked)
    }
}
