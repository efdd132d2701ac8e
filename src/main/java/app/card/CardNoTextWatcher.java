/*
 * Keeps the shared model's card number in step with the card number field. After each edit it
 * reads the etCardNo text through takeTextWithoutSpace and sets the result on the model's cardNo
 * LiveData. The before-change and on-change callbacks do nothing.
 */
package app.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.card.ChangeCardActivity;

import app.common.utils.ViewUtilsKt;

public final class CardNoTextWatcher implements TextWatcher {
    public final ChangeCardActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MutableLiveData<String> cardNo = ChangeCardActivity.getBasisModel(activity).getCardNo();
        EditText cardNoView = (EditText) activity.findViewById(R.id.etCardNo);
        // The value comes from re-reading the field, not from the Editable argument s.
        cardNo.setValue(ViewUtilsKt.takeTextWithoutSpace(cardNoView));
    }

    public CardNoTextWatcher(ChangeCardActivity activity) {
        this.activity = activity;
    }
}
