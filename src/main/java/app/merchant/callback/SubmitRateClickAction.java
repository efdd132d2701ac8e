/*
 * Submit handler for TemplateRateActivity. It checks that every rate in the activity's list has a
 * credit card rate, then builds a TeamRateUpdateRequest from the agent id, cust id, policy id and
 * that list. It passes the request to the team view model's updateRate, with SubmitSuccessAction
 * as the success callback.
 */
package app.merchant.callback;

import android.widget.Button;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.bean.TeamRateUpdateChildRequest;
import com.dalbero.zhy.bean.TeamRateUpdateRequest;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.dalbero.zhy.ui.merchants.TemplateRateActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SubmitRateClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TemplateRateActivity activity;

    public final void submitRate(Button it) {
        Collection collection = TemplateRateActivity.access$getList$p(this.activity);
        // A null or empty list returns without sending any request or showing any message.
        if (collection == null || collection.isEmpty()) {
            return;
        }
        // Every rate needs a credit card rate before the update is sent
        for (TemplateRateBean bean : (ArrayList<TemplateRateBean>) TemplateRateActivity.access$getList$p(this.activity)) {
            String creditCardRateDf = bean.getCreditCardRateDf();
            if (creditCardRateDf == null || StringsKt.isBlank(creditCardRateDf)) {
                // The first rate with a null or blank value stops the whole submit and shows a
                // warning toast with its trade name, and later rates are not checked.
                ViewUtilsKt.showToastWithDuration("" + bean.getTradeName(), CustomToast.WARNING);
                return;
            }
        }
        // The list read again here is the one just validated, as long as nothing changes it in
        // between.
        TeamRateUpdateRequest request = new TeamRateUpdateRequest(TemplateRateActivity.access$getAgentId$p(this.activity), TemplateRateActivity.access$getCustId$p(this.activity), new TeamRateUpdateChildRequest(TemplateRateActivity.access$getPolicyId$p(this.activity), TemplateRateActivity.access$getList$p(this.activity)));
        Function0 onSuccess = new SubmitSuccessAction(this);
        TemplateRateActivity.access$getTeamViewModel$p(this.activity).updateRate(request, onSuccess);
    }

    @Override
    public Unit invoke(Object obj) {
        submitRate((Button) obj);
        return Unit.INSTANCE;
    }

    public SubmitRateClickAction(TemplateRateActivity activity) {
        super(1);
        this.activity = activity;
    }
}
