/*
 * A text watcher for a flow row's non-first-day amount. Each edit stores the text as the bean's
 * no-first-day service award amount. It then reports the text, with the holder's adapter position,
 * to the adapter's text-change listener if one is present.
 */
package app.ui.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.FlowListListBean;
import com.dalbero.zhy.ui.adapter.AllocationFlowAdapter;

public final class FlowNoFirstDayAmountWatcher implements TextWatcher {
   public final AllocationFlowAdapter adapter;
   public final FlowListListBean flowBean;
   public final BaseViewHolder holder;

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      FlowListListBean bean = this.flowBean;
      if(bean != null) {
         // String.valueOf stores a null Editable as "null", and empty input stores an empty
         // string. A null bean skips only this store.
         bean.setNoFirstDayServeAwardAmt(String.valueOf(editable));
      }

      AllocationFlowAdapter.OnTextChangedListener listener = this.adapter.getOnTextChangedListener();
      if(listener != null) {
         // FlowAmountWatcher reports to this same listener, so both amount fields of a row arrive
         // under one position and the callback cannot tell them apart by its arguments.
         listener.onTextChanged(this.holder.getAdapterPosition(), String.valueOf(editable));
      }

   }

   public FlowNoFirstDayAmountWatcher(AllocationFlowAdapter adapter, FlowListListBean flowBean, BaseViewHolder holder) {
      this.adapter = adapter;
      this.flowBean = flowBean;
      this.holder = holder;
   }
}
