/*
 * Text watcher for the ID number field. After each edit it keeps the basis model's idNumber
 * LiveData in step with the etIdNo text, then refreshes the activity's button.
 */
package app.auth.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IdNumberTextWatcher implements TextWatcher {
   public final AuthActivity activity;

   public IdNumberTextWatcher(AuthActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      MutableLiveData<String> idNo = AuthActivity.getBasisModel(this.activity).getIdNumber();
      EditText idNoView = (EditText)this.activity.findViewById(R.id.etIdNo);
      Intrinsics.checkNotNullExpressionValue(idNoView, "");
      // Stores the field text as returned by takeTextWithoutSpace rather than the raw editable
      // passed in.
      idNo.setValue(ViewUtilsKt.takeTextWithoutSpace(idNoView));
      AuthActivity.invokeRefreshBtn(this.activity);
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
