/*
 * Makes SalesAllocationPolicy2Fragment re-validate its inputs through checkDatas whenever the text
 * in an AllocationPolicyAdapter row changes; the position and the new text are not used.
 */
package app.policy;

import com.dalbero.zhy.ui.adapter.AllocationPolicyAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy2Fragment;

public final class SalesPolicy2ChangeListener implements AllocationPolicyAdapter.OnTextChangedListener {
    public final SalesAllocationPolicy2Fragment fragment;

    public SalesPolicy2ChangeListener(SalesAllocationPolicy2Fragment salesAllocationPolicy2Fragment) {
        this.fragment = salesAllocationPolicy2Fragment;
    }

    @Override
    public void onTextChanged(int i, String str) {
        this.fragment.checkDatas();
    }
}
