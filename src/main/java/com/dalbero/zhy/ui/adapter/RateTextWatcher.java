/*
 * Writes each finished edit of a rate field back into its DeviceRateResponse and forwards the text
 * to the TerminalRateAdapter's text listener. Only afterTextChanged acts; the other two callbacks
 * do nothing.
 */
package com.dalbero.zhy.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.terminal.DeviceRateResponse;

/**
 * A TerminalRateAdapter row's rate field: the edited text becomes the row's default value and goes
 * to the adapter's listener with the row's current position.
 */
public final class RateTextWatcher implements TextWatcher {
   public final TerminalRateAdapter adapter;
   public final DeviceRateResponse response;
   public final BaseViewHolder holder;

   public RateTextWatcher(TerminalRateAdapter adapter, DeviceRateResponse response, BaseViewHolder holder) {
      this.adapter = adapter;
      this.response = response;
      this.holder = holder;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // A null Editable gives null text, which is still stored and reported.
      String text = editable != null ? editable.toString() : null;
      // When there is no response, the value is not stored, but the listener is still told.
      if (response != null) {
         response.setDefaultValue(text);
      }
      TerminalRateAdapter.TextChangedListener listener = adapter.getTextChangedListener();
      if (listener != null) {
         // The position is read at edit time, so it follows moves of the row; it is
         // RecyclerView.NO_POSITION (-1) while the row has no current place in the adapter.
         listener.onTextChanged(holder.getAdapterPosition(), text);
      }
   }
}
