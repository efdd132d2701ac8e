package app.ui.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.ui.adapter.AllocationPolicyAdapter;

/**
 * Stores the edited rate as the row's default value and reports it with the row's current
 * position.
 */
public final class AllocationPolicyWatcher implements TextWatcher {
   public final AllocationPolicyAdapter adapter;
   public final AgentRateSectionDetailBean rateBean;
   public final BaseViewHolder holder;

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Empty text is stored in the bean and reported to the listener like any other value.
      if(editable != null) {
         // input may not start with a decimal point
         Character firstChar = editable.length() > 0 ? Character.valueOf(editable.charAt(0)) : null;
         if(firstChar != null && firstChar.equals('.')) {
            // Clearing runs this watcher again with empty text, which is then stored and
            // reported.
            editable.clear();
         } else {
            // The bean is not null-checked here, so it must be set for every row.
            this.rateBean.setDefaultValue(editable.toString());
            AllocationPolicyAdapter.OnTextChangedListener listener = this.adapter.getOnTextChangedListener();
            if(listener != null) {
               listener.onTextChanged(this.holder.getAdapterPosition(), editable.toString());
            }

         }
      }
   }

   public AllocationPolicyWatcher(AllocationPolicyAdapter adapter, AgentRateSectionDetailBean rateBean, BaseViewHolder holder) {
      this.adapter = adapter;
      this.rateBean = rateBean;
      this.holder = holder;
   }
}
