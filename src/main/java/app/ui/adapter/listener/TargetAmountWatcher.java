/*
 * A text watcher for a target row's amount field. Each edit is saved as the bean's day amount and
 * then reported, with the holder's adapter position, to the adapter's text-change listener if one
 * exists.
 */
package app.ui.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.TargetListBean;
import com.dalbero.zhy.ui.adapter.AllocationTargetAdapter;

public final class TargetAmountWatcher implements TextWatcher {
   public final AllocationTargetAdapter adapter;
   public final TargetListBean targetBean;
   public final BaseViewHolder holder;

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      TargetListBean bean = this.targetBean;
      if(bean != null) {
         // String.valueOf writes a null Editable as the text "null", and empty input as an empty
         // string. A null bean skips only this step.
         bean.setDayAmount(String.valueOf(editable));
      }

      AllocationTargetAdapter.OnTextChangedListener listener = this.adapter.getOnTextChangedListener();
      if(listener != null) {
         // The position is taken when the edit happens, so it tracks moved items, but it can be -1
         // for an unbound holder.
         listener.onTextChanged(this.holder.getAdapterPosition(), String.valueOf(editable));
      }

   }

   public TargetAmountWatcher(AllocationTargetAdapter adapter, TargetListBean targetBean, BaseViewHolder holder) {
      this.adapter = adapter;
      this.targetBean = targetBean;
      this.holder = holder;
   }
}
