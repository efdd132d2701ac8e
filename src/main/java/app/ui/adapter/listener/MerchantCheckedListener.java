/*
 * A check-change listener for a merchant row. It records the new checked state on the adapter's
 * data item at the holder's current position, then notifies the adapter's check listener if one is
 * set.
 */
package app.ui.adapter.listener;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.BaseAgentResponse;
import com.dalbero.zhy.ui.adapter.AllocationMerchantsAdapter;

public final class MerchantCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final AllocationMerchantsAdapter adapter;
  public final BaseViewHolder holder;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ((BaseAgentResponse)this.adapter.getData().get(this.holder.getAdapterPosition())).setChecked(isChecked);
    AllocationMerchantsAdapter.OnCheckChangeListener listener = this.adapter.getCheckChangeListener();
    if(listener != null) {
      listener.onCheckChanged(this.holder.getAdapterPosition(), isChecked);
    }
  }

  public MerchantCheckedListener(AllocationMerchantsAdapter adapter, BaseViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
