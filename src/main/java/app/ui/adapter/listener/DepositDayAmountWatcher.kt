/*
 * Copies the amount typed into a deposit-activity day field into its policy and reports each edit
 * to the adapter's listener; only afterTextChanged does any work.
 */
package app.ui.adapter.listener

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.ActivityDepositPolicy
import com.dalbero.zhy.bean.BasePolicy
import com.dalbero.zhy.ui.adapter.SetActivityTypeAdapter

/**
 * 「保证金活动-天」金额输入监听器。
 */
class DepositDayAmountWatcher(
    private val adapter: SetActivityTypeAdapter<*>,
    private val policy: BasePolicy,
    private val holder: BaseViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        (policy as ActivityDepositPolicy).dayAmount = editable?.trim().toString()
        policy.hasFilled = !(editable.isNullOrEmpty())
        // adapterPosition is -1 once the holder is no longer bound; nothing is reported when no
        // listener is set.
        adapter.onTextChangedListener?.onTextChanged(holder.adapterPosition, adapter.data as MutableList<BasePolicy>)
    }
}
