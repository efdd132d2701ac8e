/*
 * Click handler for a bind button on OpenMerchantsFragment3. It reads the device number from the
 * etDevNo field and shows a warning toast when that number is missing or blank. Otherwise it hides
 * the keyboard and asks the fragment's merchants model to submit a ShopCardBean built from the
 * basis model's shop id and that number. On success the model runs BindSuccessAction, which gets
 * this instance so it can reach the same fragment.
 */
package app.development.merchant;

import android.text.Editable;
import android.widget.EditText;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopCardBean;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment3;

import app.toast.CustomToast;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindDeviceClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment3 fragment;

   public BindDeviceClick(OpenMerchantsFragment3 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onBindDeviceClicked((RoundTextView)arg);
      return Unit.INSTANCE;
   }

   public final void onBindDeviceClicked(RoundTextView it) {
      // A layout without etDevNo gives null here, and that case falls through to the blank
      // warning.
      EditText devNoInput = (EditText)this.fragment.getView().findViewById(R.id.etDevNo);
      String devNo;
      if (devNoInput != null) {
         Editable text = devNoInput.getText();
         Intrinsics.checkNotNullExpressionValue(text, "text");
         // Trimming first means input of only spaces, such as "   ", becomes "" and fails the
         // blank check below.
         devNo = StringsKt.trim(text).toString();
      } else {
         devNo = null;
      }

      boolean blank;
      if (devNo != null && !StringsKt.isBlank(devNo)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         ViewUtilsKt.showToastWithDuration("请扫描或输入", CustomToast.WARNING);
      } else {
         Intrinsics.checkNotNullExpressionValue(it, "it");
         KeyboardUtils.hideKeyboard(it);
         // The shop id is read from the basis model at click time, so it is whatever the model
         // holds then, null included. The middle ShopCardBean argument is always null here.
         OpenMerchantsFragment3.access$getMerchantsModel$p(this.fragment).submitCard(new ShopCardBean((String)OpenMerchantsFragment3.access$getBasisModel$p(this.fragment).getShopId().getValue(), null, devNo), new BindSuccessAction(this));
      }
   }
}
