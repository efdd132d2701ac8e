/*
 * Handles a bank card result that arrives through a one-argument callback. invoke casts the
 * argument to BankCardBean and fills the second merchant-opening form from it. The card image and
 * card number are shown. Any branch code and bank number already in the shared view model are
 * cleared. The bank name label is reloaded from the model, and the form's button state is
 * recomputed.
 */
package app.development.merchant;

import android.widget.EditText;
import android.widget.TextView;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BankCardBean;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BankCardResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2 fragment;

   public BankCardResultCallback(OpenMerchantsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object bean) {
      this.onBankCardScanned((BankCardBean)bean);
      return Unit.INSTANCE;
   }

   public final void onBankCardScanned(BankCardBean bean) {
      RoundImageView authImage = (RoundImageView)this.fragment.getView().findViewById(R.id.ivBankCardAuth);
      // The image URL is the environment's base image URL followed by the bean's image path.
      ImageLoaderKt.showImage(authImage, EnvConfig.INSTANCE.getImageUrl() + (bean != null ? bean.getImageUrl() : null));
      ((EditText)this.fragment.getView().findViewById(R.id.etCardNo)).setText(bean != null ? bean.getCardNumber() : null);
      ((EditText)this.fragment.getView().findViewById(R.id.etCardNo)).setSelection(((EditText)this.fragment.getView().findViewById(R.id.etCardNo)).length());
      // Branch code and bank number are emptied, and the branch label below is blanked, so no
      // branch chosen for an earlier card stays linked to this one. The bank name is not cleared;
      // it is read back from the model.
      OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankBranchCode().setValue("");
      OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankNo().setValue("");
      TextView textView = (TextView)this.fragment.getView().findViewById(R.id.tvBankBranchName);
      textView.setText("");
      textView = (TextView)this.fragment.getView().findViewById(R.id.tvBankName);
      textView.setText((CharSequence)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankName().getValue());
      // This runs last, so the button check sees the new card number and the cleared branch
      // fields.
      this.fragment.refreshBtn();
   }
}
