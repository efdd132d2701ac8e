/*
 * Switches the session to the salesman tapped in the salesman list. It copies the salesman's
 * identity fields into the shared UserSession info, sets the role to BUSINESS, then asks the view
 * model to make the switch. SwitchAccountSalesmanConfirmAction closes the screen when the request
 * completes. It mirrors the service-provider handler but fills the fields that one clears.
 */
package app.ui.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.SelectAgentAccountRequest;
import com.dalbero.zhy.bean.SwitchAccountSalesmanBean;
import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import app.common.UserSession;
import app.home.callback.AgentAccountViewModel;
import app.util.SessionKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击业务员：写入业务员登录信息，并调用切换身份接口。
 */
public final class SwitchAccountSalesmanClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SwitchAccountActivity activity;

    public SwitchAccountSalesmanClickListener(SwitchAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The item is read from the adapter itself, and the cast assumes the adapter holds
        // salesman beans.
        SwitchAccountSalesmanBean switchAccountSalesmanBean = (SwitchAccountSalesmanBean) adapter.getItem(position);
        // A missing item or an already selected salesman ends here, so tapping the current account
        // again sends no request.
        if (switchAccountSalesmanBean == null || Intrinsics.areEqual(switchAccountSalesmanBean.getSelected(), true)) {
            return;
        }
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        if (info != null) {
            // Check status and audit status are set to null because the salesman bean supplies
            // neither, which drops any service-provider values left in the session.
            info.setCheckStatus(null);
        }
        LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
        if (info2 != null) {
            info2.setAgentId(switchAccountSalesmanBean.getAgentId());
        }
        LoginExpandInfoBean info3 = UserSession.INSTANCE.getInfo();
        if (info3 != null) {
            info3.setAgentName(switchAccountSalesmanBean.getAgentName());
        }
        LoginExpandInfoBean info4 = UserSession.INSTANCE.getInfo();
        if (info4 != null) {
            info4.setAgentNo(switchAccountSalesmanBean.getAgentNo());
        }
        LoginExpandInfoBean info5 = UserSession.INSTANCE.getInfo();
        if (info5 != null) {
            info5.setAuditStatus(null);
        }
        LoginExpandInfoBean info6 = UserSession.INSTANCE.getInfo();
        if (info6 != null) {
            info6.setCustId(switchAccountSalesmanBean.getCustId());
        }
        LoginExpandInfoBean info7 = UserSession.INSTANCE.getInfo();
        if (info7 != null) {
            // userType and the saved role must agree, and both are BUSINESS here.
            info7.setUserType("BUSINESS");
        }
        SessionKt.saveRole("BUSINESS");
        LoginExpandInfoBean info8 = UserSession.INSTANCE.getInfo();
        if (info8 != null) {
            info8.setOrgType(switchAccountSalesmanBean.getOrgType());
        }
        LoginExpandInfoBean info9 = UserSession.INSTANCE.getInfo();
        if (info9 != null) {
            // The salesman's own ID becomes the business ID, the same value sent as the request's
            // fourth field.
            info9.setBusinessId(switchAccountSalesmanBean.getId());
        }
        LoginExpandInfoBean info10 = UserSession.INSTANCE.getInfo();
        if (info10 != null) {
            info10.setUserName(switchAccountSalesmanBean.getUserName());
        }
        LoginExpandInfoBean info11 = UserSession.INSTANCE.getInfo();
        if (info11 != null) {
            info11.setProductName(switchAccountSalesmanBean.getProductName());
        }
        LoginExpandInfoBean info12 = UserSession.INSTANCE.getInfo();
        if (info12 != null) {
            info12.setBrandName(switchAccountSalesmanBean.getBrandName());
        }
        LoginExpandInfoBean info13 = UserSession.INSTANCE.getInfo();
        if (info13 != null) {
            info13.setBusinessNo(switchAccountSalesmanBean.getBusinessNo());
        }
        // The request carries role BUSINESS with the agent, customer and salesman IDs. The confirm
        // action holds this listener so that it can reach the activity.
        this.activity.viewModel.selectAgentAccount(new SelectAgentAccountRequest("BUSINESS", switchAccountSalesmanBean.getAgentId(), switchAccountSalesmanBean.getCustId(), switchAccountSalesmanBean.getId()), false, new SwitchAccountSalesmanConfirmAction(this));
    }
}
