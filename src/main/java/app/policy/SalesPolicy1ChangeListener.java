/*
 * Makes SalesAllocationPolicy1Fragment re-validate its inputs through checkDatas whenever the text
 * in an AllocationPolicyAdapter row changes; the position and the new text are not used.
 */
package app.policy;

import com.dalbero.zhy.ui.adapter.AllocationPolicyAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy1Fragment;

public final class SalesPolicy1ChangeListener implements AllocationPolicyAdapter.OnTextChangedListener {
    public final SalesAllocationPolicy1Fragment fragment;

    public SalesPolicy1ChangeListener(SalesAllocationPolicy1Fragment salesAllocationPolicy1Fragment) {
        this.fragment = salesAllocationPolicy1Fragment;
    }

    @Override
    public void onTextChanged(int i, String str) {
        this.fragment.checkDatas();
    }
}
