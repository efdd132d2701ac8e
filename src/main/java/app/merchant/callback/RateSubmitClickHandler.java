/*
 * Click handler for the submit button on the rate modification screen. It checks that every rate
 * row in the activity's list has a non-blank creditCardRateDf, then builds an update request from
 * the shop number and the full list and sends it through the activity's view model.
 * RateSubmitSuccessHandler closes the screen once the update succeeds.
 */
package app.merchant.callback;

import android.widget.Button;

import com.dalbero.zhy.bean.ShopModifyRateBean;
import com.dalbero.zhy.bean.ShopUpdateRateRequest;
import com.dalbero.zhy.ui.merchants.MerchantModifyRateActivity;

import java.util.Collection;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 费率提交点击处理器
 * 功能：处理提交费率修改的点击事件
 */
public final class RateSubmitClickHandler extends Lambda<Unit> implements Function1<Button, Unit> {
    public final MerchantModifyRateActivity activity;

    public RateSubmitClickHandler(MerchantModifyRateActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Button button) {
        submitRates(button);
        return Unit.INSTANCE;
    }

    public final void submitRates(Button it) {
        Collection list = MerchantModifyRateActivity.accessGetList(this.activity);
        // A null or empty list returns without any message or request.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ShopModifyRateBean shopModifyRateBean : MerchantModifyRateActivity.accessGetList(this.activity)) {
            String creditCardRateDf = shopModifyRateBean.getCreditCardRateDf();
            // 任一费率未填写时提示并中止提交
            if (creditCardRateDf == null || StringsKt.isBlank(creditCardRateDf)) {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(shopModifyRateBean.getTradeName());
                // The toast text is the row's trade name, shown in the warning style. Returning
                // here stops at the first bad row and keeps the request from being sent.
                ViewUtilsKt.showToastWithDuration(sb.toString(), CustomToast.WARNING);
                return;
            }
        }
        // The request carries the list as fetched again from the activity, which is the same list
        // that was just validated.
        ShopUpdateRateRequest shopUpdateRateRequest = new ShopUpdateRateRequest(MerchantModifyRateActivity.accessGetShopNo(this.activity), MerchantModifyRateActivity.accessGetList(this.activity));
        // Passing this handler lets the success callback reach the activity through its activity
        // field.
        MerchantModifyRateActivity.accessGetViewModel(this.activity).updateRate(shopUpdateRateRequest, new RateSubmitSuccessHandler(this));
    }
}
