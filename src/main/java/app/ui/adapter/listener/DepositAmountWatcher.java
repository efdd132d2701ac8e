/*
 * A text watcher for a deposit row's amount field. After each edit it writes the text into the
 * row's bean as the day amount. It then reports the text, with the holder's current adapter
 * position, to the adapter's text-change listener if one is set.
 */
package app.ui.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.ui.adapter.AllocationDepositAdapter;

public final class DepositAmountWatcher implements TextWatcher {
   public final AllocationDepositAdapter adapter;
   public final DepositListBean depositBean;
   public final BaseViewHolder holder;

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      DepositListBean bean = this.depositBean;
      if(bean != null) {
         // String.valueOf turns a null Editable into the text "null", while an empty field stores
         // an empty string. A null bean skips only the store.
         bean.setDayAmount(String.valueOf(editable));
      }

      // The listener is fetched on every edit, so a listener set or cleared on the adapter later
      // takes effect for rows that are already bound.
      AllocationDepositAdapter.OnTextChangedListener listener = this.adapter.getOnTextChangedListener();
      if(listener != null) {
         // The position is read at callback time, so it follows item moves, and it may be -1 while
         // the holder is not bound to an item.
         listener.onTextChanged(this.holder.getAdapterPosition(), String.valueOf(editable));
      }

   }

   public DepositAmountWatcher(AllocationDepositAdapter adapter, DepositListBean depositBean, BaseViewHolder holder) {
      this.adapter = adapter;
      this.depositBean = depositBean;
      this.holder = holder;
   }
}
