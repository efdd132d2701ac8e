/*
 * Runs the terminal-management hub. role() trims the screen for business users, and initView sets
 * transparent system bars, creates a PolicyViewModel, wires seven click handlers and requests the
 * user's policies. Business users fetch salesman policies with agent and business ids, and other
 * users fetch the agent policy list; replies go to callback objects holding this activity. The
 * policies and salesmanPolicies lists are checked by the bottom-sheet policy dialogs, and the
 * statistics loaders build requests from a policy id plus session ids. viewModel must be set
 * before any load method runs, because each one throws when it is null.
 */
package com.dalbero.zhy.ui.terminal;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatisticsRequest;
import com.dalbero.zhy.bean.terminal.DeviceStatisticsRequest;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.bean.terminal.PolicyListRequest;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import app.common.UserSession;
import app.terminal.callbacks.DeviceSalesmanStatsBinder;
import app.terminal.callbacks.DeviceStatsBinder;
import app.terminal.callbacks.LightTransparentBarConfigAction;
import app.terminal.callbacks.PolicyDialogInit;
import app.terminal.callbacks.PolicyFilterListSetup;
import app.terminal.callbacks.RateModifyNavigator;
import app.terminal.callbacks.SalesmanPolicyListCallback;
import app.terminal.callbacks.TerminalBackClickHandler;
import app.terminal.callbacks.TerminalCallbackNavigator;
import app.terminal.callbacks.TerminalListNavigator;
import app.terminal.callbacks.DepositModifyNavigator;
import app.terminal.callbacks.TerminalPolicyListCallback;
import app.terminal.callbacks.PoliciesClickCallback;
import app.terminal.callbacks.TerminalTransferNavigator;
import app.terminal.callbacks.PolicyViewModel;
import app.terminal.callbacks.TransparentBarConfigAction;
import app.util.SessionKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class TerminalManagementActivity extends UenLoadingActivity {
    /**
     * Stays null until initView assigns it. Every load method checks it and throws the Kotlin
     * uninitialized-property exception instead of calling the view model.
     */
    public PolicyViewModel viewModel;
    /**
     * Both lists start empty and nothing in this class adds to them. The dialog methods only read
     * them and refuse to open while the matching list is null or empty.
     */
    public ArrayList<PolicyItemResponse> policies = new ArrayList<>();
    public ArrayList<SalesmanPolicyResponse> salesmanPolicies = new ArrayList<>();

    /**
     * Applies the business-role layout: hides the transfer and callback entries and the personal
     * and team total blocks, and relabels the machine total. Other roles keep the layout as
     * inflated. It runs before the view model exists, so it depends only on the session.
     */
    public final void role() {
        if (SessionKt.isBusinessRole()) {
            TextView textView = (TextView) findViewById(R.id.tvTerminalTransfer);
            Intrinsics.checkNotNullExpressionValue(textView, "tvTerminalTransfer");
            ViewUtilsKt.hide(textView);
            TextView textView2 = (TextView) findViewById(R.id.tvTerminalCallback);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvTerminalCallback");
            ViewUtilsKt.hide(textView2);
            TextView textView3 = (TextView) findViewById(R.id.tvMachinesTotal);
            Intrinsics.checkNotNullExpressionValue(textView3, "tvMachinesTotal");
            textView3.setText("机具总数");
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llMyTotal);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llMyTotal");
            ViewUtilsKt.hide(linearLayout);
            LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.llTeamTotal);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llTeamTotal");
            ViewUtilsKt.hide(linearLayout2);
        }
    }

    /**
     * These static helpers take the activity as their first argument and forward to its fields and
     * methods, letting code outside the class reach them.
     */
    public static final ArrayList<PolicyItemResponse> getPolicies(TerminalManagementActivity $this) {
        return $this.policies;
    }

    public static final ArrayList<SalesmanPolicyResponse> getSalesmanPolicies(TerminalManagementActivity $this) {
        return $this.salesmanPolicies;
    }

    public static final void loadDeviceSalesmanStatisticsOf(TerminalManagementActivity $this, String str, boolean z) {
        $this.loadDeviceSalesmanStatistics(str, z);
    }

    public static final void loadDeviceStatisticsOf(TerminalManagementActivity $this, String str, boolean z) {
        $this.loadDeviceStatistics(str, z);
    }

    public static final void showPoliciesDialogOf(TerminalManagementActivity $this) {
        $this.showPoliciesDialog();
    }

    public static final void showSalesmanPoliciesDialogOf(TerminalManagementActivity $this) {
        $this.showSalesmanPoliciesDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_management;
    }

    /**
     * Asks the view model for per-salesman device counts under one policy. Agent and business ids
     * come from the current session and are each null when no login info is stored. The refresh
     * flag is passed through unchanged, and the result goes to a DeviceSalesmanStatsBinder holding
     * this activity.
     */
    public final void loadDeviceSalesmanStatistics(String policyId, boolean refresh) {
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            boolean z = refresh;
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            String str = null;
            String agentId = info != null ? info.getAgentId() : null;
            LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
            if (info2 != null) {
                str = info2.getBusinessId();
            }
            policyRepository.querySalesmanStatistics(z, new DeviceSalesmanStatisticsRequest(policyId, agentId, str), new DeviceSalesmanStatsBinder(this));
            return;
        }
        // The helper always throws, so the following throw null is never reached; it only ends the
        // method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Bit 2 of the mask marks refresh as omitted. A mask of 2 forces false, a mask of 0 keeps the
     * caller's value, and the last argument is ignored.
     */
    public static void loadDeviceSalesmanStatistics$default(TerminalManagementActivity terminalManagementActivity, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        terminalManagementActivity.loadDeviceSalesmanStatistics(str, z);
    }

    /**
     * Follows the same flow as the salesman variant, but the request carries only the policy id
     * and agent id, with no business id.
     */
    public final void loadDeviceStatistics(String policyId, boolean refresh) {
        PolicyViewModel policyRepository = this.viewModel;
        String str = null;
        if (policyRepository != null) {
            boolean z = refresh;
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            if (info != null) {
                str = info.getAgentId();
            }
            DeviceStatisticsRequest deviceStatisticsRequest = new DeviceStatisticsRequest(policyId, str);
            policyRepository.queryDeviceStatistics(z, deviceStatisticsRequest, new DeviceStatsBinder(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public static void loadDeviceStatistics$default(TerminalManagementActivity terminalManagementActivity, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        terminalManagementActivity.loadDeviceStatistics(str, z);
    }

    /**
     * Each of the seven entries gets its own handler bound to this activity. The transfer and
     * callback entries get handlers even when role() has hidden them.
     */
    public final void initListener() {
        ViewUtilsKt.setClickListener((ImageView) findViewById(R.id.ivTitleReturn), new TerminalBackClickHandler(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvTerminalDetail), new TerminalListNavigator(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvTerminalTransfer), new TerminalTransferNavigator(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvTerminalCallback), new TerminalCallbackNavigator(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvTerminalRate), new RateModifyNavigator(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvMachinesDeposit), new DepositModifyNavigator(this));
        ViewUtilsKt.setClickListener((RoundTextView) findViewById(R.id.tvAllPolicy), new PoliciesClickCallback(this));
    }

    @Override
    public void initView() {
        role();
        UltimateBarXKt.statusBar(this, TransparentBarConfigAction.INSTANCE);
        UltimateBarXKt.navigationBar(this, LightTransparentBarConfigAction.INSTANCE);
        hideTitleBar();
        // AndroidViewModelFactory.create builds a new instance directly. It is not taken from the
        // activity's ViewModelStore, so every initView call gets a fresh PolicyViewModel.
        ViewModel create = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(PolicyViewModel.class);
        Intrinsics.checkNotNullExpressionValue(create, "ViewModelProvider.Androi…nalViewModel::class.java)");
        this.viewModel = (PolicyViewModel) create;
        // The view model is assigned just above because the loads below throw without it, and
        // listeners are wired before any data is requested.
        initListener();
        // Business users get policies tied to their business (agent id plus business id); other
        // users get the agent's policy list.
        if (SessionKt.isBusinessRole()) {
            loadSalesmanPolicies();
        } else {
            loadPolicies();
        }
    }

    public final void loadPolicies() {
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            // Sends only the agent id, which is null without session info, and hands the reply to
            // a TerminalPolicyListCallback.
            policyRepository.queryPolicyList(new PolicyListRequest(info != null ? info.getAgentId() : null), new TerminalPolicyListCallback(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final void loadSalesmanPolicies() {
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            String str = null;
            String agentId = info != null ? info.getAgentId() : null;
            LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
            if (info2 != null) {
                str = info2.getBusinessId();
            }
            // Sends both agent and business ids, each null without session info, and hands the
            // results to a SalesmanPolicyListCallback.
            policyRepository.querySalesmanPolicy(new SalesmanPolicyRequest(agentId, str), new SalesmanPolicyListCallback(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void showSalesmanPoliciesDialog() {
        Collection collection;
        collection = this.salesmanPolicies;
        // With no salesman policies loaded, this shows a warning toast and returns before any
        // dialog is created.
        if (collection == null || collection.isEmpty()) {
            ViewUtilsKt.showToastWithDuration("未获取到政策信息", CustomToast.WARNING);
            return;
        }
        // Both dialog methods inflate the same dialog_policy_list layout. They differ only in the
        // list they check and the callback that fills the view.
        BottomDialog bottomDialog = new BottomDialog(this, R.layout.dialog_policy_list, 0, 4, null);
        bottomDialog.withCallback(new PolicyDialogInit(this));
        bottomDialog.show();
    }

    public final void showPoliciesDialog() {
        Collection collection;
        collection = this.policies;
        if (collection == null || collection.isEmpty()) {
            ViewUtilsKt.showToastWithDuration("未获取到政策信息", CustomToast.WARNING);
            return;
        }
        BottomDialog bottomDialog = new BottomDialog(this, R.layout.dialog_policy_list, 0, 4, null);
        // The agent variant keeps the same emptiness check but sets up the sheet through
        // PolicyFilterListSetup.
        bottomDialog.withCallback(new PolicyFilterListSetup(this));
        bottomDialog.show();
    }
}
