/*
 * Keeps a floating month header over the account's bill list in step with scrolling. On every
 * scroll it reads the first visible row and shows the header once that row is past the first. It
 * then fills in the month, income and expenditure from that row's month summary or, for a day row,
 * from that day's month. When scrolling stops with row 0 first, the header is hidden again.
 */
package app.bill

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.log.Logger
import app.common.utils.hide
import app.common.utils.show
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.bill.MyAccountActivity

class BillScrollListener(val activity: MyAccountActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws ClassCastException if the list is given any layout manager other than
        // LinearLayoutManager.
        val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = mLayoutManager.findFirstVisibleItemPosition()
        Logger.d(position.toString())
        // findFirstVisibleItemPosition returns -1 when no row is visible, for example on an empty
        // list, so billItems is not indexed then.
        if (position < 0) return
        if (position > 0) {
            activity.findViewById<RelativeLayout>(R.id.rl_bill_scroll).show()
        }
        // The adapter position is used directly as an index into billItems.
        val item = activity.billItems[position]
        val month = activity.findViewById<TextView>(R.id.tvScrollMonth)
        // Month rows carry itemMonth, and other rows fall back to their day's month. A missing
        // month shows currentDate, and a missing amount shows ¥0.00.
        if (item.itemMonth != null) {
            month.text = item.itemMonth?.billMonth ?: activity.currentDate
            activity.findViewById<TextView>(R.id.tvScrollIncome).text =
                "收入 ${item.itemMonth?.income ?: "¥0.00"}"
            activity.findViewById<TextView>(R.id.tvScrollPay).text =
                "支出 ${item.itemMonth?.expenditure ?: "¥0.00"}"
        } else {
            month.text = item.itemDay?.month?.billMonth ?: activity.currentDate
            activity.findViewById<TextView>(R.id.tvScrollIncome).text =
                "收入 ${item.itemDay?.month?.income ?: "¥0.00"}"
            activity.findViewById<TextView>(R.id.tvScrollPay).text =
                "支出 ${item.itemDay?.month?.expenditure ?: "¥0.00"}"
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the header is hidden only after scrolling has
        // fully stopped.
        if (newState == 0) {
            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val position = mLayoutManager.findFirstVisibleItemPosition()
            if (position == 0) {
                activity.findViewById<RelativeLayout>(R.id.rl_bill_scroll).hide()
            }
        }
    }
}
