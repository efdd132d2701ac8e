/*
 * Forwards every text change reported by the allocation target adapter to the fragment's
 * checkDatas, so the row position and the new text are both ignored.
 */
package app.policy;

import com.dalbero.zhy.ui.adapter.AllocationTargetAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy4Fragment;

public final class AllocationTargetListener implements AllocationTargetAdapter.OnTextChangedListener {
   /**
    * Fragment whose validation runs after each edit; it is set once in the constructor.
    */
   public final SalesAllocationPolicy4Fragment this$0;

   public AllocationTargetListener(SalesAllocationPolicy4Fragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public void onTextChanged(int position, String str) {
      this.this$0.checkDatas();
   }
}
