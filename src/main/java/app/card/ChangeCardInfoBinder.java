/*
 * Applies a BankCardBean to the card-change screen. It shows the card image from the configured
 * base URL and puts the card number into the card field with the cursor at the end. It then clears
 * the model's branch code and bank number and the branch text. Finally, it refreshes the bank name
 * text from the model, not from the bean.
 */
package app.card;

import android.widget.EditText;
import android.widget.TextView;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BankCardBean;
import com.dalbero.zhy.ui.card.ChangeCardActivity;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardInfoBinder extends Lambda<Unit> implements Function1<BankCardBean, Unit> {
    public final ChangeCardActivity activity;

    @Override
    public Unit invoke(BankCardBean img) {
        bindBankCard(img);
        return Unit.INSTANCE;
    }

    public final void bindBankCard(BankCardBean img) {
        RoundImageView authView = (RoundImageView) activity.findViewById(R.id.ivBankCardAuth);
        ImageLoaderKt.showImage(authView, EnvConfig.INSTANCE.getImageUrl() + (img != null ? img.getImageUrl() : null));
        EditText cardNoView = (EditText) activity.findViewById(R.id.etCardNo);
        String cardNumber = img != null ? img.getCardNumber() : null;
        cardNoView.setText(cardNumber);
        ((EditText) activity.findViewById(R.id.etCardNo)).setSelection(((EditText) activity.findViewById(R.id.etCardNo)).length());
        // Clearing the branch code, bank number and branch text discards any earlier branch
        // choice, so a branch has to be picked again for this card.
        ChangeCardActivity.getBasisModel(activity).getBankBranchCode().setValue("");
        ChangeCardActivity.getBasisModel(activity).getBankNo().setValue("");
        TextView branchView = (TextView) activity.findViewById(R.id.tvBankBranchName);
        branchView.setText("");
        TextView bankView = (TextView) activity.findViewById(R.id.tvBankName);
        // Shows whatever bankName the model currently holds, which may be null.
        bankView.setText((CharSequence) ChangeCardActivity.getBasisModel(activity).getBankName().getValue());
    }

    public ChangeCardInfoBinder(ChangeCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
