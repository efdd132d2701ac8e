/*
 * Validates the change-card form and, when every check passes, builds a ChangeCardRequest and
 * sends it through the activity's view model. Checks run in order: uploaded card front path, card
 * number, then bank name and branch name as shown on screen. The first failure shows a warning
 * toast and stops. Request values come from the activity's basis model, while the bank and branch
 * checks read the visible TextViews.
 */
package app.card;

import android.widget.TextView;

import app.toast.CustomToast;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.common.EnvConfig;
import app.common.UserSession;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ChangeCardRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.card.ChangeCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ChangeCardSubmitClick extends Lambda implements Function1 {
    public final ChangeCardActivity activity;

    public ChangeCardSubmitClick(ChangeCardActivity changeCardActivity) {
        super(1);
        this.activity = changeCardActivity;
    }

    public Object invoke(Object obj) {
        onSubmitClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void onSubmitClick(RoundTextView roundTextView) {
        CharSequence charSequence = (CharSequence) ChangeCardActivity.getBasisModel(this.activity).getBankCardFrontSavePath().getValue();
        // Null, empty or whitespace-only paths all count as missing, so a path of "  " fails here.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            ViewUtilsKt.showToastWithDuration("请上传银行卡", CustomToast.WARNING);
            return;
        }
        charSequence = (CharSequence) ChangeCardActivity.getBasisModel(this.activity).getCardNo().getValue();
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            ViewUtilsKt.showToastWithDuration("请输入结算卡号", CustomToast.WARNING);
            return;
        }
        String text;
        // A missing view yields null text, which the next check treats the same as blank input.
        TextView textView = (TextView) this.activity.findViewById(R.id.tvBankName);
        if (textView != null) {
            charSequence = textView.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "text");
            // Trimmed first, so a label of " " becomes "" and is rejected as blank.
            text = StringsKt.trim(charSequence).toString();
        } else {
            text = null;
        }
        if (text == null || StringsKt.isBlank(text)) {
            ViewUtilsKt.showToastWithDuration("请选择开户行", CustomToast.WARNING);
            return;
        }
        String text2;
        TextView textView2 = (TextView) this.activity.findViewById(R.id.tvBankBranchName);
        if (textView2 != null) {
            charSequence = textView2.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "text");
            text2 = StringsKt.trim(charSequence).toString();
        } else {
            text2 = null;
        }
        if (text2 == null || StringsKt.isBlank(text2)) {
            ViewUtilsKt.showToastWithDuration("请选择开户支行", CustomToast.WARNING);
            return;
        }
        // Reached only after all four checks pass; the keyboard is hidden before the request is
        // sent.
        Intrinsics.checkNotNullExpressionValue(roundTextView, "it");
        KeyboardUtils.hideKeyboard(roundTextView);
        UserSession instance = UserSession.INSTANCE;
        LoginExpandInfoBean info = instance.getInfo();
        // Without logged-in info, agentId is null, and the request is still built and sent.
        String agentId = info != null ? info.getAgentId() : null;
        String number = (String) ChangeCardActivity.getBasisModel(this.activity).getCardNo().getValue();
        String str = "1";
        String name = (String) ChangeCardActivity.getBasisModel(this.activity).getBankName().getValue();
        String openingBank = (String) ChangeCardActivity.getBasisModel(this.activity).getBankBranchCode().getValue();
        // The stored path is appended directly to the configured image URL base; for base B and
        // path p the request gets B followed by p, with no separator added.
        String filePath = EnvConfig.INSTANCE.getImageUrl() + ((String) ChangeCardActivity.getBasisModel(this.activity).getBankCardFrontSavePath().getValue());
        // Bank name and branch code come from the model here, not from the TextViews checked
        // above. The literals "1" and "10" are sent unchanged on every submit.
        ChangeCardRequest changeCardRequest = new ChangeCardRequest(agentId, str, number, name, openingBank, filePath, (String) ChangeCardActivity.getBasisModel(this.activity).getParentBankNo().getValue(), (String) ChangeCardActivity.getBasisModel(this.activity).getBankNo().getValue(), "10", ChangeCardActivity.getSettlementId(this.activity));
        // The handler is built around this object, so it can reach the same activity field.
        ChangeCardActivity.getViewModel(this.activity).changeCard(changeCardRequest, new ResultFinishHandler(this));
    }
}
