/*
 * Listens to the ID-name field of OpenMerchantsFragment1 and acts only in afterTextChanged. The
 * other two callbacks stay empty because TextWatcher requires them.
 */
package app.development.merchant;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

/**
 * Keeps the basis model's ID-card name in step with the name field on every edit.
 */
public final class IdNameWatcher implements TextWatcher {
    public final OpenMerchantsFragment1 fragment;

    public IdNameWatcher(OpenMerchantsFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the text back from the fragment's view by id, not from the Editable passed in. The
        // fragment's view must therefore exist whenever an edit fires.
        EditText etIdName = (EditText) fragment.getView().findViewById(R.id.etIdName);
        // Stored without spaces, then the button follows the stored value.
        OpenMerchantsFragment1.access$getBasisModel$p(fragment).getIdCardName().setValue(ViewUtilsKt.takeTextWithoutSpace(etIdName));
        fragment.refreshBtn();
    }
}
