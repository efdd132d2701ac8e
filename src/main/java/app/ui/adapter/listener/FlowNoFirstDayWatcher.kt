/*
 * Mirrors a flow-activity field into noFirstDayServeAwardAmt and notifies the adapter's listener
 * after every change, passing the row position and the full policy list.
 */
package app.ui.adapter.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.ActivityFlowPolicy
import com.dalbero.zhy.bean.BasePolicy
import com.dalbero.zhy.ui.adapter.SetActivityTypeAdapter

/**
 * 流水活动 noFirstDayServeAwardAmt 输入监听器。
 * 需同时确认 intervalText 已填写，两字段均非空时 hasFilled=true。
 */
class FlowNoFirstDayWatcher(
    private val adapter: SetActivityTypeAdapter<*>,
    private val policy: BasePolicy,
    private val intervalText: EditText,
    private val holder: BaseViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        (policy as ActivityFlowPolicy).noFirstDayServeAwardAmt = editable?.trim().toString()
        // hasFilled is true only when both this text and intervalText are non-empty, e.g. "3" with
        // intervalText "" gives false; a later edit to intervalText alone does not rerun this
        // check.
        policy.hasFilled = !(editable.isNullOrEmpty()) && !intervalText.editableText.isNullOrEmpty()
        adapter.onTextChangedListener?.onTextChanged(holder.adapterPosition, adapter.data as MutableList<BasePolicy>)
    }
}
