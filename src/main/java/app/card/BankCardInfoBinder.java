/*
 * Fills the bank card screen from a QueryCardBean and tolerates a null bean. It first stores the
 * settlement id and account name on the activity, then loads the background and icon images from
 * the configured base URL. After that it sets the bank name, card type and card number texts. The
 * change-account view can only be made visible here, never hidden.
 */
package app.card;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.QueryCardBean;
import com.dalbero.zhy.ui.card.MyBankCardActivity;
import com.dalbero.zhy.widget.view.RounderImageView;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;
import ext.ViewVisibility;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BankCardInfoBinder extends Lambda<Unit> implements Function1<QueryCardBean, Unit> {
    public final MyBankCardActivity activity;

    @Override
    public Unit invoke(QueryCardBean it) {
        bindCard(it);
        return Unit.INSTANCE;
    }

    public final void bindCard(QueryCardBean it) {
        // ChangeCardOpenHandler later reads these two values back to launch the change screen, so
        // they are unset until this binding has run; a null bean stores nulls.
        MyBankCardActivity.setSettlementId(activity, it != null ? it.getSettlementId() : null);
        MyBankCardActivity.setAcctName(activity, it != null ? it.getAcctName() : null);
        ImageView bgView = (ImageView) activity.findViewById(R.id.ivBg);
        // The image path is appended to the configured image base URL, and the drawable resource
        // is passed to the loader as its default image.
        ImageLoaderKt.loadImage(bgView, EnvConfig.INSTANCE.getImageUrl() + (it != null ? it.getCardBgPath() : null), R.drawable.bank_card_bg_default);
        RounderImageView iconView = (RounderImageView) activity.findViewById(R.id.ivCardIcon);
        ImageLoaderKt.loadImage(iconView, EnvConfig.INSTANCE.getImageUrl() + (it != null ? it.getCardIconPath() : null), R.drawable.bank_icon_default);
        TextView nameView = (TextView) activity.findViewById(R.id.tvCardName);
        nameView.setText(it != null ? it.getBankName() : null);
        TextView typeView = (TextView) activity.findViewById(R.id.tvCardType);
        String cardNo = it != null ? it.getCardNo() : null;
        String cardType = "";
        boolean blank;
        if (cardNo != null && !StringsKt.isBlank(cardNo)) {
            blank = false;
        } else {
            blank = true;
        }

        if (!blank) {
            cardType = "";
        }

        typeView.setText(cardType);
        TextView cardNoView = (TextView) activity.findViewById(R.id.tvCardNo);
        cardNoView.setText(it != null ? it.getCardNo() : null);
        // Only an account type of exactly "1" shows the change-account view; a null bean or any
        // other value leaves its visibility as it was.
        if (Intrinsics.areEqual(it != null ? it.getAcctType() : null, "1")) {
            TextView changeAccountView = (TextView) activity.findViewById(R.id.tvChangeAccount);
            ViewVisibility.setVisible(changeAccountView, true);
        }

    }

    public BankCardInfoBinder(MyBankCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
