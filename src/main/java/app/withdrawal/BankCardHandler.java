/*
 * Shows the bank card the withdrawal goes to. It stores the card on the activity, loads the card's
 * icon, writes the bank name and card number, then asks the activity to refresh the apply button.
 * ApplyWithdrawClick reads the stored card for its settlement ID.
 */
package app.withdrawal;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.QueryCardBean;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;
import com.dalbero.zhy.widget.view.RounderImageView;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankCardHandler extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public BankCardHandler(WithdrawalActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object card) {
      this.showBankCard((QueryCardBean)card);
      return Unit.INSTANCE;
   }

   public final void showBankCard(QueryCardBean card) {
      String noText = null;
      // Stored first, before any view work, so the selection is recorded even for a null card,
      // which clears it.
      WithdrawalActivity.setSelectedCard(this.activity, card);
      RounderImageView iconView = (RounderImageView)this.activity.findViewById(R.id.ivCardIcon);
      Intrinsics.checkExpressionValueIsNotNull(iconView, "ivCardIcon");
      StringBuilder urlBuilder = (new StringBuilder()).append(EnvConfig.INSTANCE.getImageUrl());
      String iconPath;
      if (card != null) {
         iconPath = card.getCardIconPath();
      } else {
         iconPath = null;
      }

      // The icon URL is the configured image base URL followed by the card's icon path. For a null
      // card, StringBuilder appends the text null instead, and bank_icon_default is the
      // placeholder given to the loader.
      ImageLoaderKt.loadImage(iconView, urlBuilder.append(iconPath).toString(), R.drawable.bank_icon_default);
      TextView textView = (TextView)this.activity.findViewById(R.id.tvBankName);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvBankName");
      String text = noText;
      if (card != null) {
         text = card.getBankName();
      }

      textView.setText(text);
      textView = (TextView)this.activity.findViewById(R.id.tvCardNo);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvCardNo");
      text = noText;
      if (card != null) {
         text = card.getCardNo();
      }

      textView.setText(text);
      // Runs last so the button state sees the newly stored card.
      WithdrawalActivity.invokeRefreshBtn(this.activity);
   }
}
