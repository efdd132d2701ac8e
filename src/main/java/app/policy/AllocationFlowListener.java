package app.policy;

import com.dalbero.zhy.ui.adapter.AllocationFlowAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy5Fragment;

public final class AllocationFlowListener implements AllocationFlowAdapter.OnFlowChangedListener {
    public final SalesAllocationPolicy5Fragment fragment;

    /**
     * Any change re-runs checkDatas, whatever the step and text are.
     */
    @Override // com.dalbero.zhy.ui.adapter.AllocationFlowAdapter.OnFlowChangedListener
    public void onFlowChanged(int step, String str) {
        this.fragment.checkDatas();
    }

    public AllocationFlowListener(SalesAllocationPolicy5Fragment fragment) {
        this.fragment = fragment;
    }
}
