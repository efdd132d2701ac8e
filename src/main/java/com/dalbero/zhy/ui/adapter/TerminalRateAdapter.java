/*
 * Binds each DeviceRateResponse to one item_terminal_rate row. The name and unit go to text views,
 * and the rate field gets a decimal-digit filter and the default value. Percent rates also get a
 * "min - max" hint. A RateTextWatcher is then built from this adapter, the item and the holder,
 * and attached to the field. The adapter's registered TextChangedListener is readable through
 * getTextChangedListener, and rows are kept out of recycling so each field keeps the watcher for
 * its own item.
 */
package com.dalbero.zhy.ui.adapter;

import android.text.InputFilter;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.common.log.DecimalDigitsInputFilter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceRateResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalRateAdapter extends BaseQuickAdapter<DeviceRateResponse, BaseViewHolder> {
   /**
    * Stays null until setOnTextChangedListener runs or the public field is assigned directly.
    */
   public TerminalRateAdapter.TextChangedListener textChangedListener;

   protected TerminalRateAdapter() {
      super(R.layout.item_terminal_rate);
   }

   public final TerminalRateAdapter.TextChangedListener getTextChangedListener() {
      return this.textChangedListener;
   }

   @Override
   public void convert(BaseViewHolder holder, DeviceRateResponse response) {
      if (holder != null) {
         // Without this, a reused row would be bound again and addTextChangedListener would stack
         // a second watcher, still tied to the old item and holder, on the same field.
         holder.setIsRecyclable(false);
      }

      if (holder != null) {
         holder.setText(R.id.tvRateName, response != null ? response.getName() : null);
      }

      if (holder != null) {
         holder.setText(R.id.tvUnit, response != null ? response.getUnit() : null);
      }

      EditText rateInput;
      if (holder != null) {
         rateInput = (EditText)holder.getView(R.id.etRate);
      } else {
         rateInput = null;
      }

      if (rateInput != null) {
         // setFilters replaces the whole filter array, so binding again leaves one decimal filter
         // rather than adding another.
         rateInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
      }

      // areEqual is null-safe, so a null unit or any unit other than exactly "%" goes to the else
      // branch, which sets only the default value and no hint.
      if (Intrinsics.areEqual(response != null ? response.getUnit() : null, "%")) {
         if (rateInput != null) {
            String defaultValue;
            if (response != null) {
               defaultValue = response.getDefaultValue();
            } else {
               defaultValue = null;
            }

            rateInput.setText(defaultValue);
         }

         if (rateInput != null) {
            StringBuilder hint = new StringBuilder();
            String minValue;
            if (response != null) {
               minValue = response.getMinValue();
            } else {
               minValue = null;
            }

            StringBuilder range = hint.append(minValue).append(" - ");
            String maxValue;
            if (response != null) {
               maxValue = response.getMaxValue();
            } else {
               maxValue = null;
            }

            // For example, min "0.05" and max "0.6" give the hint "0.05 - 0.6".
            rateInput.setHint(range.append(maxValue).toString());
         }
      } else if (rateInput != null) {
         rateInput.setText(response != null ? response.getDefaultValue() : null);
      }

      if (rateInput != null) {
         // The watcher is added, not swapped in; together with setIsRecyclable(false) above, each
         // field gets a single watcher.
         rateInput.addTextChangedListener(new RateTextWatcher(this, response, holder));
      }
   }

   public final void setOnTextChangedListener(TerminalRateAdapter.TextChangedListener listener) {
      this.textChangedListener = listener;
   }

   // Each position gets its own view type so rows are not reused between items.
   @Override
   public int getItemViewType(int position) {
      return position;
   }

   public interface TextChangedListener {
      /**
       * Receives a row position and the text for it.
       */
      void onTextChanged(int position, String text);
   }
}
