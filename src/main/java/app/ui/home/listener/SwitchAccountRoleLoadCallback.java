/*
 * Fills the switch-account screen from a loaded role response. The customer list becomes the
 * activity's list and feeds its adapter, and the business list feeds the salesman adapter. Each
 * half is applied on its own, so a response missing one list still updates the other.
 */
package app.ui.home.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.SwitchAccountBean;
import com.dalbero.zhy.bean.SwitchAccountRoleBean;
import com.dalbero.zhy.bean.SwitchAccountSalesmanBean;
import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

/**
 * 账号角色数据回调：把服务商列表和业务员列表分别放入两个适配器。
 */
public final class SwitchAccountRoleLoadCallback extends Lambda implements Function1 {

    public final SwitchAccountActivity activity;

    public SwitchAccountRoleLoadCallback(SwitchAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void loadAccountRoles(SwitchAccountRoleBean switchAccountRoleBean) {
        List<SwitchAccountBean> custList;
        BaseQuickAdapter adapter;
        // The list is stored on the activity before the adapter receives it, because the row click
        // listener indexes activity.list by position.
        if (!(switchAccountRoleBean == null || (custList = switchAccountRoleBean.getCustList()) == null)) {
            this.activity.list = custList;
            BaseQuickAdapter adapter2 = this.activity.adapter;
            if (adapter2 != null) {
                adapter2.setNewData(this.activity.list);
            }
        }
        List<SwitchAccountSalesmanBean> businessList = switchAccountRoleBean != null ? switchAccountRoleBean.getBusinessList() : null;
        // Only the salesman adapter receives this list, and the salesman click listener reads its
        // items back from that adapter. A null response, list or adapter leaves the current data
        // untouched.
        if (businessList != null && (adapter = this.activity.salesmanAdapter) != null) {
            adapter.setNewData(businessList);
        }
    }

    @Override
    public Object invoke(Object obj) {
        loadAccountRoles((SwitchAccountRoleBean) obj);
        return Unit.INSTANCE;
    }
}
