/*
 * Select-all toggle for the deposit list. It flips the fragment's isAllCheck flag, the label and
 * every deposit's checked flag. It keeps selectedDeposit and selectAmountSet in step.
 */
package app.policy

import android.widget.TextView
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy3Fragment

class SalesAllocationSelectAllToggle(private val fragment: SalesAllocationPolicy3Fragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) = onSelectAllClick(view)

    fun onSelectAllClick(view: TextView) {
        // isAll is the state before this click. When true, this click unchecks everything and the
        // label becomes 全选.
        val isAll = fragment.isAllCheck
        fragment.view!!.findViewById<TextView>(R.id.tvCheckAllotAll).text = if (isAll) "全选" else "全不选"
        fragment.view!!.findViewById<TextView>(R.id.tvCheckAllotAll).isSelected = !isAll
        fragment.isAllCheck = !isAll
        fragment.depositList?.let {
            it.forEach { data ->
                data.checked = !isAll
                if (data.checked) {
                    // Adding is keyed by depositAmount. If two deposits share an amount, only the
                    // first is added. A null amount is stored as an empty string.
                    if (!fragment.selectAmountSet.contains(data.depositAmount)) {
                        fragment.selectedDeposit.add(data)
                        fragment.selectAmountSet.add(data.depositAmount ?: "")
                    }
                } else {
                    // Removal is also keyed by amount, so a deposit leaves selectedDeposit only
                    // when its amount is in the set.
                    if (fragment.selectAmountSet.contains(data.depositAmount)) {
                        fragment.selectedDeposit.remove(data)
                        fragment.selectAmountSet.remove(data.depositAmount)
                    }
                }
            }
        }
        // Redraws the whole list because any row's checked flag may have changed.
        fragment.allocationDepositAdapter?.notifyDataSetChanged()
    }
}
