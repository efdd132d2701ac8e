/*
 * Text change listener for the allocation flow adapter: it ignores which step and text changed and
 * has the fragment recheck its data after every edit.
 */
package app.policy;

import com.dalbero.zhy.ui.adapter.AllocationFlowAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy5Fragment;

public final class AllocationFlowListener implements AllocationFlowAdapter.OnTextChangedListener {
    public final SalesAllocationPolicy5Fragment fragment;

    @Override // com.dalbero.zhy.ui.adapter.AllocationFlowAdapter.OnTextChangedListener
    public void onTextChanged(int step, String str) {
        this.fragment.checkDatas();
    }

    public AllocationFlowListener(SalesAllocationPolicy5Fragment fragment) {
        this.fragment = fragment;
    }
}
