/*
 * Fills the bank-card form of Auth2Activity from a recognised card. It shows the card image and
 * puts the card number in the input with the cursor at the end. It also clears any previously
 * chosen branch and bank number, then refreshes the bank name label and the submit state.
 */
package app.auth.card;

import android.widget.EditText;
import android.widget.TextView;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BankCardBean;
import com.dalbero.zhy.ui.auth.Auth2Activity;

import app.common.utils.ImageLoaderKt;
import app.common.EnvConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 填入银行卡识别结果 */
public final class BankCardResult extends Lambda implements Function1 {
    public final Auth2Activity activity;

    @Override
    public Object invoke(Object bankCardBean) {
        applyBankCard((BankCardBean) bankCardBean);
        return Unit.INSTANCE;
    }

    public BankCardResult(Auth2Activity auth2Activity) {
        super(1);
        this.activity = auth2Activity;
    }

    /**
     * A null bean clears the card number text. The bank name shown comes from the view model, not
     * from the bean.
     */
    public final void applyBankCard(BankCardBean bankCardBean) {
        RoundImageView ivBankCardAuth = (RoundImageView) activity.findViewById(R.id.ivBankCardAuth);
        // The image address is the configured base URL followed by the bean's relative image path.
        ImageLoaderKt.showImage(ivBankCardAuth, EnvConfig.INSTANCE.getImageUrl() + (bankCardBean != null ? bankCardBean.getImageUrl() : null));
        EditText etCardNo = (EditText) activity.findViewById(R.id.etCardNo);
        etCardNo.setText(bankCardBean != null ? bankCardBean.getCardNumber() : null);
        EditText etCardNo2 = (EditText) activity.findViewById(R.id.etCardNo);
        // The cursor moves to the end of the text just set; for example, a 16-character number
        // leaves the selection at 16.
        int length = ((EditText) activity.findViewById(R.id.etCardNo)).length();
        etCardNo2.setSelection(length);
        // A newly recognised card resets the branch code, bank number and branch label to empty,
        // so a branch chosen for an earlier card is not kept.
        Auth2Activity.getViewModel(activity).getBankBranchCode().setValue("");
        Auth2Activity.getViewModel(activity).getBankNo().setValue("");
        TextView tvBankBranchName = (TextView) activity.findViewById(R.id.tvBankBranchName);
        tvBankBranchName.setText("");
        TextView tvBankName = (TextView) activity.findViewById(R.id.tvBankName);
        tvBankName.setText((CharSequence) Auth2Activity.getViewModel(activity).getBankName().getValue());
        // Recomputes the submit state now that the fields have changed.
        Auth2Activity.updateSubmitState(activity);
    }
}
