/*
 * Handles a tap on a terminal row of a salesman's details. It reads that row's policy fields, adds
 * the fragment's business id and name, and opens the terminal allotment details screen through the
 * fragment's result launcher, so the fragment receives its result.
 */
package app.team.listener

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity
import java.io.Serializable

/**
 * 业务员终端点击监听器
 */
class SalesmanTerminalClickListener(val fragment: SalesmanBasicFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Ends without action when the adapter is null or the item is null. An item of another
        // type makes the cast throw.
        val bean = fragment.tAdapter?.getItem(position) as SalesmanDetailsTerminalInfoBean? ?: return
        val extras = arrayOf<Pair<String, Any?>>(
            "policyId" to bean.policyId,
            "policyName" to bean.policyName,
            "agentPolicyId" to bean.agentPolicyId,
            "businessId" to fragment.businessId,
            "businessName" to fragment.businessName
        )
        val intent = Intent(
            fragment.requireActivity(),
            AllotTerminalDetailsActivity::class.java
        )
        // 按值的类型放入 extra，值为 null 或类型不支持时跳过
        for (extra in extras) {
            // Order matters because String and boxed numbers are also Serializable. A String name
            // takes the String branch, and only other Serializable values reach the Serializable
            // branch.
            when (extra.second) {
                is Int -> intent.putExtra(extra.first, extra.second as Int)
                is String -> intent.putExtra(extra.first, extra.second as String)
                is Boolean -> intent.putExtra(extra.first, extra.second as Boolean)
                is Double -> intent.putExtra(extra.first, extra.second as Double)
                is Serializable -> intent.putExtra(extra.first, extra.second as Serializable)
                is Parcelable -> intent.putExtra(extra.first, extra.second as Parcelable)
            }
        }
        // Launching through tLauncher delivers the activity result back to the fragment.
        fragment.tLauncher.launch(intent)
    }
}
