/*
 * Keeps the view model's card number in step with the card number field. After each edit, it
 * stores the field text as returned by takeTextWithoutSpace and refreshes the submit state.
 */
package app.auth.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.Auth2Activity;

import app.common.utils.ViewUtilsKt;

/** 银行卡号监听变化 */
public final class CardNoWatcher implements TextWatcher {
    public final Auth2Activity activity;

    public CardNoWatcher(Auth2Activity auth2Activity) {
        this.activity = auth2Activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is read back from the field found by id rather than from the editable passed
        // in. The two other watcher callbacks do nothing.
        MutableLiveData<String> cardNo = Auth2Activity.getViewModel(activity).getCardNo();
        EditText etCardNo = (EditText) activity.findViewById(R.id.etCardNo);
        cardNo.setValue(ViewUtilsKt.takeTextWithoutSpace(etCardNo));
        Auth2Activity.updateSubmitState(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
