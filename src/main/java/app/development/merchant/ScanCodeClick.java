/*
 * Click handler for the scan icon on OpenMerchantsFragment3. It hides the keyboard and builds a
 * ScanConfig. It then starts ScanCodeActivity from the fragment with that config under the
 * "scan_config" extra and request code 257, so the result returns to the fragment's
 * onActivityResult.
 */
package app.development.merchant;

import android.content.Intent;
import android.widget.ImageView;

import com.dalbero.zhy.ui.code.ScanCodeActivity;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment3;
import com.talnevel.zxing.client.android.ScanConfig;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanCodeClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment3 fragment;

   public ScanCodeClick(OpenMerchantsFragment3 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onScanClicked((ImageView)arg);
      return Unit.INSTANCE;
   }

   public final void onScanClicked(ImageView it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      KeyboardUtils.hideKeyboard(it);
      ScanConfig.Builder builder = new ScanConfig.Builder();
      // The ALL_MODE scan type and the front camera are set on every click, and nothing in this
      // handler lets them vary.
      builder.setScanType(ScanConfig.ScanType.ALL_MODE);
      builder.setFrontCamera(true);
      ScanConfig config = builder.build();
      Intent intent = new Intent(this.fragment.getActivity(), ScanCodeActivity.class);
      intent.putExtra("scan_config", config);
      this.fragment.startActivityForResult(intent, 257);
   }
}
