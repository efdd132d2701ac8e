/*
 * A click listener for a child account row that passes the row's child bean to the adapter's
 * check-change listener when one is set. The click changes no state here, so any change of
 * selection is left to that listener.
 */
package app.ui.adapter.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.SwitchAccountBean;
import com.dalbero.zhy.bean.SwitchAccountChildBean;
import com.dalbero.zhy.ui.adapter.SwitchAccountAdapter;

public final class SwitchAccountClickListener implements View.OnClickListener {
   public final SwitchAccountChildBean childBean;
   public final SwitchAccountAdapter adapter;
   public final BaseViewHolder holder;
   public final SwitchAccountBean accountBean;
   public final LinearLayout layout;

   @Override
   public final void onClick(View view) {
      // The listener is read on each click, so one set on the adapter after the row was bound
      // still receives the click.
      SwitchAccountAdapter.OnCheckChangeListener listener = this.adapter.getOnCheckChangeListener();
      if(listener != null) {
         listener.onCheckChanged(this.childBean);
      }

   }

   public SwitchAccountClickListener(SwitchAccountChildBean childBean, SwitchAccountAdapter adapter, BaseViewHolder holder, SwitchAccountBean accountBean, LinearLayout layout) {
      this.childBean = childBean;
      this.adapter = adapter;
      this.holder = holder;
      this.accountBean = accountBean;
      this.layout = layout;
   }
}
