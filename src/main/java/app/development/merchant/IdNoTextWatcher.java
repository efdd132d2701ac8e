/*
 * Keeps the fragment's ID-number LiveData in step with the etIdNo field. After each edit it reads
 * the field text with spaces stripped, stores it in the basis model and refreshes the fragment's
 * button. Only afterTextChanged does any work.
 */
package app.development.merchant;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class IdNoTextWatcher implements TextWatcher {
    public final OpenMerchantsFragment1 fragment;

    public IdNoTextWatcher(OpenMerchantsFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // The Editable argument is ignored; the text is re-read from etIdNo, with spaces removed,
        // before it is written to the model.
        MutableLiveData<String> idNo = OpenMerchantsFragment1.access$getBasisModel$p(fragment).getIdNumber();
        EditText etIdNo = (EditText) fragment.getView().findViewById(R.id.etIdNo);
        Intrinsics.checkNotNullExpressionValue(etIdNo, "etIdNo");
        idNo.setValue(ViewUtilsKt.takeTextWithoutSpace(etIdNo));
        fragment.refreshBtn();
    }
}
