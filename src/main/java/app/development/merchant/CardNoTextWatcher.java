/*
 * Keeps the card number in the second form's view model in step with the card number field. After
 * each edit, the field's text as returned by takeTextWithoutSpace is written to the model's card
 * number, and the form's button state is refreshed.
 */
package app.development.merchant;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import app.common.utils.ViewUtilsKt;

public final class CardNoTextWatcher implements TextWatcher {
   public final OpenMerchantsFragment2 fragment;

   @Override
   public void afterTextChanged(Editable editable) {
      MutableLiveData<String> cardNo = OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getCardNo();
      EditText cardNoInput = (EditText)this.fragment.getView().findViewById(R.id.etCardNo);
      cardNo.setValue(ViewUtilsKt.takeTextWithoutSpace(cardNoInput));
      this.fragment.refreshBtn();
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public CardNoTextWatcher(OpenMerchantsFragment2 fragment) {
      this.fragment = fragment;
   }
}
