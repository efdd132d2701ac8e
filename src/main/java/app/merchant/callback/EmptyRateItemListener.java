/*
 * Text-change listener for the basic rate adapter that ignores every change it receives.
 */
package app.merchant.callback;

import com.dalbero.zhy.ui.adapter.BasicRateAdapter;

public final class EmptyRateItemListener implements BasicRateAdapter.OnTextChangedListener {
    @Override
    public void onTextChanged(int position, String value) {
    }
}
