/*
 * Click handler for the region field. It hides the soft keyboard from the clicked view and then
 * opens the fragment's region selection dialog.
 */
package app.development.merchant;

import android.widget.TextView;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public RegionClickListener(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object view) {
      this.onRegionClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onRegionClick(TextView view) {
      // The keyboard is hidden first so it does not stay open under the region dialog.
      KeyboardUtils.hideKeyboard(view);
      this.fragment.selectRegionDialog();
   }
}
