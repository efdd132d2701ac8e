/*
 * A text watcher for a template rate field. After each edit it stores the text as the credit card
 * rate of the row's TemplateRateBean. It then reports the text, with the holder's adapter
 * position, to the BasicRateAdapter text-change listener. The row is held as Object and cast on
 * each edit.
 */
package app.ui.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.dalbero.zhy.ui.adapter.BasicRateAdapter;

public final class TemplateRateWatcher implements TextWatcher {
   public final BasicRateAdapter adapter;
   public final Object rateBean;
   public final BaseViewHolder holder;

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // A row that is not a TemplateRateBean throws ClassCastException here, before anything is
      // stored or reported. A null row skips storing, but the listener still runs.
      TemplateRateBean bean = (TemplateRateBean) this.rateBean;
      Object noText = null;
      Object text;
      if(bean != null) {
         // A null Editable stays null here instead of becoming the text "null".
         if(editable != null) {
            text = editable.toString();
         } else {
            text = null;
         }

         bean.setCreditCardRateDf((String)text);
      }

      BasicRateAdapter.OnTextChangedListener listener = this.adapter.getOnTextChangedListener();
      if(listener != null) {
         if(editable != null) {
            text = editable.toString();
         } else {
            text = noText;
         }

         // The position is read at callback time and can be -1 once the holder is no longer bound.
         listener.onTextChanged(this.holder.getAdapterPosition(), (String)text);
      }

   }

   public TemplateRateWatcher(BasicRateAdapter adapter, Object rateBean, BaseViewHolder holder) {
      this.adapter = adapter;
      this.rateBean = rateBean;
      this.holder = holder;
   }
}
