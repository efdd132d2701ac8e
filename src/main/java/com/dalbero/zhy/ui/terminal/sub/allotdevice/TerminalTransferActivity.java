/*
 * Transfers terminal devices from the session agent to a chosen agent. Two result launchers, each
 * with its own result callback constructed with this activity, are registered when the activity is
 * constructed. initView prepares the bars and view model, then the adapter, the agent label and
 * the listeners, in that order. submitTransfer sends the device numbers taken from deviceList. The
 * source agent comes from the session and the target agent comes from selectedItem.
 */
package com.dalbero.zhy.ui.terminal.sub.allotdevice;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentItem;
import com.dalbero.zhy.ui.adapter.TerminalTransferAdapter;

import app.common.UserSession;
import app.terminal.callbacks.PolicyViewModel;
import app.terminal.allotdevice.TransferAllotResultCallback;
import app.terminal.allotdevice.TransferConfirmHandler;
import app.terminal.allotdevice.TransferItemRemoveListener;
import app.terminal.allotdevice.TransferObjectResultCallback;
import app.terminal.allotdevice.TransferSuccessHandler;
import app.terminal.allotdevice.TransferToAllotLauncher;
import app.terminal.allotdevice.TransferToSelectLauncher;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class TerminalTransferActivity extends UenLoadingActivity {
    /**
     * Both launchers are final and are assigned in the instance initializer below.
     */
    public final ActivityResultLauncher<Intent> objectLauncher;
    public final ActivityResultLauncher<Intent> terminalLauncher;

    public PolicyViewModel viewModel;
    public TerminalTransferAdapter adapter;
    public ArrayList<DeviceDetailResponse> deviceList = new ArrayList<>();
    /**
     * Target agent for the transfer; while it is null, submitTransfer sends null target fields.
     */
    public QueryDirectAgentItem selectedItem;

    {
        // The instance initializer runs during construction, before onCreate, which satisfies the
        // AndroidX rule that result launchers are registered before STARTED.
        objectLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new TransferObjectResultCallback(this));
        terminalLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new TransferAllotResultCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_transfer;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF5F6FA).autoDarkModeEnable(true).init();
        setTitleText("终端划拨");
        setTitleBarColor(KeyboardUtils.activityColor(this, R.color.cF5F6FA));
        // Calling create directly on the factory gives a fresh view model that is not kept by a
        // ViewModelStore across configuration changes.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(PolicyViewModel.class);
        // The adapter is built first because initListener attaches the item click listener only
        // when adapter is non-null.
        initAdapter();
        initListener();
    }

    public final void initAdapter() {
        RecyclerView rvTerminalTransfer = findViewById(R.id.rvTerminalTransfer);
        rvTerminalTransfer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps deviceList, the same list submitTransfer reads when building the
        // request.
        adapter = new TerminalTransferAdapter(deviceList);
        if (adapter != null) {
            RecyclerView emptyHost = findViewById(R.id.rvTerminalTransfer);
            // The empty view is placed in the RecyclerView's parent; if the RecyclerView is
            // missing, null is passed as the parent.
            adapter.setEmptyView(R.layout.layout_empty, emptyHost != null ? (ViewGroup) emptyHost.getParent() : null);
        }
        TextView tvAllotObj = findViewById(R.id.tvAllotObj);
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // The label shows the session agent's name, or null when there is no session info.
        tvAllotObj.setText(info != null ? info.getAgentName() : null);
        RecyclerView recyclerView = findViewById(R.id.rvTerminalTransfer);
        if (recyclerView != null) {
            // The adapter is attached only after its empty view is set, and only if the
            // RecyclerView was found.
            recyclerView.setAdapter(adapter);
        }
    }

    public final void initListener() {
        LinearLayout llSelectTransferObj = findViewById(R.id.llSelectTransferObj);
        // Each of the three click targets gets its own handler constructed with this activity.
        ViewUtilsKt.setOnSafeClickListener(llSelectTransferObj, new TransferToSelectLauncher(this));
        RelativeLayout rlSelectTransferTerminal = findViewById(R.id.rlSelectTransferTerminal);
        ViewUtilsKt.setOnSafeClickListener(rlSelectTransferTerminal, new TransferToAllotLauncher(this));
        TextView tvBtnConfirm = findViewById(R.id.tvBtnConfirm);
        ViewUtilsKt.setOnSafeClickListener(tvBtnConfirm, new TransferConfirmHandler(this));
        if (adapter != null) {
            adapter.setOnItemClickListener(new TransferItemRemoveListener(this));
        }
    }

    public final void submitTransfer() {
        final List<String> deviceNoList = new ArrayList<>();
        for (DeviceDetailResponse item : deviceList) {
            // A null device number becomes an empty string, so the request keeps one entry per
            // device in deviceList order.
            deviceNoList.add(item.getDeviceNo() != null ? item.getDeviceNo() : "");
        }
        // Uses the same request type as the callback screen but goes through allotDevices.
        // Source fields come from the session, and target fields come from selectedItem.
        viewModel.allotDevices(
                new DeviceCallBackRequest(
                        UserSession.INSTANCE.getInfo() != null ? UserSession.INSTANCE.getInfo().getAgentId() : null,
                        UserSession.INSTANCE.getInfo() != null ? UserSession.INSTANCE.getInfo().getAgentNo() : null,
                        UserSession.INSTANCE.getInfo() != null ? UserSession.INSTANCE.getInfo().getAgentName() : null,
                        selectedItem != null ? selectedItem.getAgentId() : null,
                        selectedItem != null ? selectedItem.getAgentName() : null,
                        deviceNoList),
                new TransferSuccessHandler(this));
    }
}
