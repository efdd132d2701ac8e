/*
 * Hides the fragment's basic filter whenever the observed integer changes. The value is ignored,
 * so any emission closes the filter.
 */
package app.policy;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.policy.RatePolicyFragment;

public final class FilterHideObserver implements Observer<Integer> {
    public final RatePolicyFragment fragment;

    public FilterHideObserver(RatePolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer num) {
        this.fragment.getBasicFilter().hide();
    }
}
