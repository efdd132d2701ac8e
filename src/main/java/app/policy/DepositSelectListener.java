/*
 * Forwards every text change from the deposit adapter to the fragment's checkDatas, so the deposit
 * step is rechecked after each edit; the position and the text are ignored.
 */
package app.policy;

import com.dalbero.zhy.ui.adapter.AllocationDepositAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy3Fragment;

public final class DepositSelectListener implements AllocationDepositAdapter.OnTextChangedListener {
   public final SalesAllocationPolicy3Fragment this$0;

   public DepositSelectListener(SalesAllocationPolicy3Fragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public void onTextChanged(int position, String str) {
      this.this$0.checkDatas();
   }
}
