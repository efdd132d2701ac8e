/*
 * Switches the session to the service-provider account chosen in the list. It copies that
 * account's fields into the shared UserSession info, sets the role to AGENT, then asks the view
 * model to make the switch. SwitchAccountConfirmAction closes the screen when the request
 * completes. The fields the salesman handler fills are cleared here, so the session does not keep
 * a previous salesman's identity.
 */
package app.ui.home.listener;

import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.SelectAgentAccountRequest;
import com.dalbero.zhy.bean.SwitchAccountChildBean;
import com.dalbero.zhy.ui.adapter.SwitchAccountAdapter;
import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import app.common.UserSession;
import app.home.callback.AgentAccountViewModel;
import app.util.SessionKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选中服务商账号：写入登录信息，并调用接口切换身份。
 */
public final class SwitchAccountChildSelectListener implements SwitchAccountAdapter.OnCheckChangeListener {

    public final SwitchAccountActivity activity;

    public SwitchAccountChildSelectListener(SwitchAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckChanged(SwitchAccountChildBean switchAccountChildBean) {
        // Choosing the account that is already selected does nothing. A null bean counts as not
        // selected and falls through, so every copied field becomes null.
        if (Intrinsics.areEqual(switchAccountChildBean != null ? switchAccountChildBean.getSelected() : null, true)) {
            return;
        }
        // Each setter fetches the session info again and skips when it is null, so with no info
        // only saveRole and the request take effect.
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        if (info != null) {
            info.setCheckStatus(switchAccountChildBean != null ? switchAccountChildBean.getCheckStatus() : null);
        }
        LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
        if (info2 != null) {
            info2.setAgentId(switchAccountChildBean != null ? switchAccountChildBean.getAgentId() : null);
        }
        LoginExpandInfoBean info3 = UserSession.INSTANCE.getInfo();
        if (info3 != null) {
            info3.setAgentName(switchAccountChildBean != null ? switchAccountChildBean.getAgentName() : null);
        }
        LoginExpandInfoBean info4 = UserSession.INSTANCE.getInfo();
        if (info4 != null) {
            info4.setAgentNo(switchAccountChildBean != null ? switchAccountChildBean.getAgentNo() : null);
        }
        LoginExpandInfoBean info5 = UserSession.INSTANCE.getInfo();
        if (info5 != null) {
            info5.setAuditStatus(switchAccountChildBean != null ? switchAccountChildBean.getAuditStatus() : null);
        }
        LoginExpandInfoBean info6 = UserSession.INSTANCE.getInfo();
        if (info6 != null) {
            info6.setCustId(switchAccountChildBean != null ? switchAccountChildBean.getCustId() : null);
        }
        LoginExpandInfoBean info7 = UserSession.INSTANCE.getInfo();
        if (info7 != null) {
            info7.setUserType("AGENT");
        }
        // The role is saved separately from the in-memory userType, and both are set to AGENT.
        SessionKt.saveRole("AGENT");
        LoginExpandInfoBean info8 = UserSession.INSTANCE.getInfo();
        if (info8 != null) {
            info8.setOrgType(switchAccountChildBean != null ? switchAccountChildBean.getOrgType() : null);
        }
        // Business ID, user name, brand name and business number are nulled here, while the
        // salesman handler fills them.
        LoginExpandInfoBean info9 = UserSession.INSTANCE.getInfo();
        if (info9 != null) {
            info9.setBusinessId(null);
        }
        LoginExpandInfoBean info10 = UserSession.INSTANCE.getInfo();
        if (info10 != null) {
            info10.setUserName(null);
        }
        LoginExpandInfoBean info11 = UserSession.INSTANCE.getInfo();
        if (info11 != null) {
            info11.setProductName(switchAccountChildBean != null ? switchAccountChildBean.getProductName() : null);
        }
        LoginExpandInfoBean info12 = UserSession.INSTANCE.getInfo();
        if (info12 != null) {
            info12.setBrandName(null);
        }
        LoginExpandInfoBean info13 = UserSession.INSTANCE.getInfo();
        if (info13 != null) {
            info13.setBusinessNo(null);
        }
        // The request carries role AGENT, the agent and customer IDs, and null in the fourth slot,
        // which the salesman handler fills with the salesman ID.
        this.activity.viewModel.selectAgentAccount(new SelectAgentAccountRequest("AGENT", switchAccountChildBean != null ? switchAccountChildBean.getAgentId() : null, switchAccountChildBean != null ? switchAccountChildBean.getCustId() : null, null), false, new SwitchAccountConfirmAction(this));
    }
}
